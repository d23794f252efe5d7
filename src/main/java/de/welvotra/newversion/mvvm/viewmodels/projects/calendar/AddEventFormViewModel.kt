/*
 * Backs the form that creates a normal calendar event. initData rejects the -1 date by showing an
 * error and closing the screen. submitData checks title, then location, builds the auth string
 * from the saved login response, and sends one create request of type NORMAL with the chosen
 * all-day flag, keeping loadingObservable true while it runs. On success the new event is passed
 * as JSON under "event" to AbiInternalEventDetailsActivity, which replaces this screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.calendar

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.CreateEventForm
import de.welvotra.newversion.mvvm.models.calendar.EventType
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

class AddEventFormViewModel : BaseViewModel() {
    private val mLoadingObservable = SingleLiveEvent<Boolean>()
    val loadingObservable: LiveData<Boolean> = mLoadingObservable

    fun initData(context: Context, time: Long) {
        if (time == -1L) {
            // The snackbar is set at once and the finish is posted, so observers get the error
            // before the close command.
            commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
            commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
        }
    }

    fun submitData(context: Context, preferences: PreferencesResources, api: NodeAPI, gson: Gson,
                   title: String, location: String, description: String, time: Date, allDay: Boolean) {
        if (title.isBlank()) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.add_event_title_missing)))
            return
        }

        if (location.isBlank()) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.add_event_location_missing)))
            return
        }

        // setValue needs the main thread, so submitData must be called there. Validation failures
        // return before this line and leave loading untouched.
        mLoadingObservable.setValue(true)
        val loginResponse = preferences.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // Same '|'-separated uid, secToken, key and key2 format as the party form uses.
        val auth = loginResponse.session.uid.toString() + "|" + loginResponse.session.secToken + "|" + loginResponse.session.key + "|" + loginResponse.session.key2

        compositeDisposable.add(api.createEvent(auth, CreateEventForm(
                title = title,
                description = description,
                place = location,
                date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SZ").format(time),
                type = EventType.NORMAL,
                allDay = allDay
        )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mLoadingObservable.postValue(false)
                    commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY, AbiInternalEventDetailsActivity::class.java, Bundle().apply {
                        putString("event", gson.toJson(it.event))
                    }))
                }, Consumer {
                    // A request error only stops loading and shows the generic message; the screen
                    // stays open so the user can submit again.
                    mLoadingObservable.postValue(false)
                    commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                }))
    }
}
