/*
 * Wraps the returned event under the JSON key event.
 */
package de.welvotra.newversion.mvvm.models.calendar

data class CreateEventAPIResponse(
    val event: AbiEvent
)
