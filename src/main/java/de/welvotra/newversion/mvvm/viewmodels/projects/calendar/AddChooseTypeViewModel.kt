/*
 * Backs the screen where the user picks which kind of event to add for a day. loadUI must run
 * first: it stores the date and shows it as the title, or on -1 shows an error and closes the
 * screen. Both click handlers then open a form screen, passing that stored date under "date".
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.calendar

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.calendar.AddAbiEventActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AddEventFormActivity

import java.text.SimpleDateFormat
import java.util.Date

class AddChooseTypeViewModel : BaseViewModel() {

    private val mTitle = MutableLiveData<String>()
    val title: MutableLiveData<String> = mTitle
    private var mDate: Long = -1L

    fun loadUI(context: Context, date: Long) {
        mDate = date
        if (date == -1L) {
            commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
            commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
        } else {
            // Uses the default locale and time zone, giving day, month and four-digit year
            // separated by dots.
            val format = SimpleDateFormat("dd.MM.yyyy").format(Date(date))
            mTitle.value = format
        }
    }

    /**
     * Until loadUI runs, mDate is still -1, which is the value the form view models' initData
     * reject as an error.
     */
    fun onPartyClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AddAbiEventActivity::class.java,
                Bundle().apply {
                    putLong("date", mDate)
                }))
    }

    fun onAbiEventClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AddEventFormActivity::class.java,
                Bundle().apply {
                    putLong("date", mDate)
                }))
    }
}
