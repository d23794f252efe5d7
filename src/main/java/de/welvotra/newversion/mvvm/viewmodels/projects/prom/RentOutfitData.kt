/*
 * Holds the rental choices; the default date is the moment of construction.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import java.util.Date

data class RentOutfitData(
    val selected: OutfitType = OutfitType.OUTFIT_SMOKING_ITEM,
    val date: Date = Date()
)
