package de.welvotra.newversion.mvvm.models.travel

/**
 * Gson fills type through the registered TravelContentTypeDeserializer, which calls TravelContentType.from.
 */
data class TravelContent(val type: TravelContentType, val value : String)
