/*
 * Builds a calendar-insert intent for an internal event and sends it as an OPEN_INTENT command.
 * The ACTION_EDIT intent with the event item type lets a calendar app open an editor prefilled
 * with the title, the start time and an optional description.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.calendar

import android.content.Intent
import android.provider.CalendarContract

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.OPEN_INTENT
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class AbiInternalEventDetailViewModel : BaseViewModel() {
    private val mLoadingObservable = SingleLiveEvent<Boolean>()

    fun getLoadingObservable() : SingleLiveEvent<Boolean> {
        return mLoadingObservable
    }

    fun addCalendar(title: String, description: String?, date: String) {
        commands.setValue(ViewCommand(OPEN_INTENT, Intent(Intent.ACTION_EDIT).apply {
            type = "vnd.android.cursor.item/event"
            // date is the feed's UTC time with milliseconds and a trailing Z.
            DateUtils.getCalendarDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", date.replace("Z", "+0000")).let {
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.time)
                // Only a begin time is supplied, and ALL_DAY false keeps it a timed event.
                putExtra(CalendarContract.Events.ALL_DAY, false)
                putExtra(CalendarContract.Events.TITLE, title)
                // A null description adds no extra at all, rather than an empty one.
                description?.also {
                    putExtra(CalendarContract.Events.DESCRIPTION, description)
                }
            }
        }))
    }
}
