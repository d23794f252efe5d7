/*
 * Feed entry carrying a list of calendar events under the CALENDAR type.
 */
package de.welvotra.newversion.mvvm.models.feed

import de.welvotra.newversion.mvvm.models.calendar.AbiEvent

data class CalendarItem(
    val value: List<AbiEvent>
) : FeedItem(FeedItem.Type.CALENDAR)
