/*
 * Loads the signed-in user's events from NodeAPI and exposes them as calendar markers, a loading
 * flag and a selected-day list for the view to observe. fetchData must run first: it fills
 * getAllEvents with markers whose data field holds the AbiEvent, and showEvents later unpacks
 * those markers for a chosen day. Clicks on the add button or on an event become START_ACTIVITY
 * commands on the inherited commands LiveData, which the activity acts on.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.calendar

import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.models.calendar.EventType
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AddChooseTypeActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

class CalendarViewModel : BaseViewModel() {

    private val mLoading = MutableLiveData<Boolean>()
    private val mEvents = MutableLiveData<List<AbiEvent>>()
    private val mAllEvents = MutableLiveData<List<Event>>()

    fun getLoading(): MutableLiveData<Boolean> = mLoading
    fun getEvents(): MutableLiveData<List<AbiEvent>> = mEvents
    fun getAllEvents(): MutableLiveData<List<Event>> = mAllEvents

    fun showEvents(events: List<Event>) {
        // Expects each marker's data to be the AbiEvent that fetchData stored, so only markers
        // built there should be passed in.
        mEvents.value = events.map { it.data as AbiEvent }
    }

    fun fetchData(context: Context, api: NodeAPI, preferencesResources: PreferencesResources) {
        mLoading.postValue(true)
        // The session fields are joined with '|' in the order uid, secToken, key, key2 to form the
        // single credential string that getEvents takes.
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The request runs on the IO scheduler and its callbacks run on the main thread, so
        // setting mAllEvents.value and commands.value directly is allowed; the subscription is
        // added to compositeDisposable.
        api.getEvents("${loginResponse.session.uid}|${loginResponse.session.secToken}|${loginResponse.session.key}|${loginResponse.session.key2}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mAllEvents.value =
                        response.events
                            .map { event ->
                                val date = DateUtils.getCalendarDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", event.date.replace("Z", "+0000"))
                                // A trailing Z is rewritten to +0000 first, because the Z pattern
                                // letter parses a numeric offset such as +0000 rather than a
                                // literal Z; every marker gets the same colour, and the original
                                // event is kept as its data.
                                Event(ContextCompat.getColor(context, R.color.hoodies_orders_progress_background), date.time, event)
                            }
                    mLoading.postValue(false)
                },
                {
                    // The snackbar command is set before the finish command; setValue on the main
                    // thread dispatches each one to an active observer in that order.
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                }
            ).let { compositeDisposable.add(it) }
    }

    fun onAddButtonClicked(currentDate: Date?) {
        val extras = Bundle()
        if (currentDate != null) {
            // The date key is added only when a day is selected, so the add flow must handle an
            // extras bundle without it.
            extras.putLong("date", currentDate.time)
        }
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AddChooseTypeActivity::class.java, extras)
    }

    fun onEventClicked(gson: Gson, event: AbiEvent) {
        val extras = Bundle()
        // The event travels as a JSON string under the key "event", so the detail screen has to
        // parse it with a matching Gson model.
        extras.putString("event", gson.toJson(event))
        // This when is used as a value and has no else branch, so it covers every EventType; each
        // type opens its own details screen.
        val target = when(event.type) {
            EventType.NORMAL -> AbiInternalEventDetailsActivity::class.java
            EventType.FROM_COMPANY -> AbiEventDetailsActivity::class.java
            EventType.PARTY -> AbiPartyDetailsActivity::class.java
        }
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, target, extras)
    }
}
