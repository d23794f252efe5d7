/*
 * Prepares a plain-text ACTION_SEND intent asking where tickets for the party can be bought, and
 * wraps it as an OPEN_INTENT command for the view to launch.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.calendar

import android.content.Context
import android.content.Intent

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.OPEN_INTENT
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import java.text.SimpleDateFormat

class AbiPartyDetailViewModel : BaseViewModel() {
    private val mLoadingObservable = SingleLiveEvent<Boolean>()

    fun getLoadingObservable() : SingleLiveEvent<Boolean> {
        return mLoadingObservable
    }

    fun onTicketsClicked(context: Context, date: String) {
        commands.setValue(ViewCommand(OPEN_INTENT, Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject))
            // The UTC stamp is parsed as in the calendar view model, with Z rewritten to +0000. It
            // is then reformatted as dd.MM.yyyy, HH:mm by a SimpleDateFormat in the device's
            // default time zone, and the result is embedded in the German message body.
            putExtra(Intent.EXTRA_TEXT, "Hi, ich würde gerne noch Tickets für die Abiparty am ${SimpleDateFormat("dd.MM.yyyy', 'HH:mm").format(DateUtils.getCalendarDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", date.replace("Z", "+0000")))} kaufen. Wo kann ich diese bekommen?")
        }))
    }
}
