/*
 * Pairs a content kind from EventContentType with its raw string value.
 */
package de.welvotra.newversion.mvvm.models.calendar

data class EventContent(val type: EventContentType, val value: String)
