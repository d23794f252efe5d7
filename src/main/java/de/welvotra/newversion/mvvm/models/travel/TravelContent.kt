package de.welvotra.newversion.mvvm.models.travel

/**
 * Gson fills type by matching constant names, not through TravelContentType.from.
 */
data class TravelContent(val type: TravelContentType, val value : String)
