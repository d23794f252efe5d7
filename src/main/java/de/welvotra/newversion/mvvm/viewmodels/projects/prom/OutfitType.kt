/*
 * Three outfit kinds, with no data or behaviour on the constants.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

enum class OutfitType {
    OUTFIT_SMOKING_ITEM, OUTFIT_CUTAWAY_ITEM, OUTFIT_FRACK_ITEM,
}
