/*
 * Holds a plain list of events, without a success flag or payload wrapper.
 */
package de.welvotra.newversion.mvvm.models.calendar

data class GetEventsAPIResponse(val events: List<AbiEvent>)
