/*
 * Company fields that Gson matches to JSON keys by their exact property names.
 */
package de.welvotra.newversion.mvvm.models.calendar

data class EventCompany(
    val id: String,
    val logo: String,
    val name: String
)
