/*
 * Loads the next few public events for the party screen and routes clicks to other screens.
 * fetchData raises the loading flag, requests events with the stored session and publishes at most
 * three of them; on failure it posts a generic error snackbar instead. Both outcomes clear the
 * loading flag again. The click handlers only post ViewCommand objects, and the view performs the
 * navigation or opens the link.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.models.calendar.GetEventsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.CalendarActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AbipartyViewModel : BaseViewModel() {

    private val mLoadingObservable = SingleLiveEvent<Boolean>()
    val loadingObservable: LiveData<Boolean>
        get() = mLoadingObservable
    private val mEventsObservable = MutableLiveData<List<AbiEvent>>()
    val eventsObservable: LiveData<List<AbiEvent>>
        get() = mEventsObservable

    fun fetchData(context: Context, preferencesResources: PreferencesResources, api: NodeAPI) {
        mLoadingObservable.postValue(true)
        // The session comes from the login payload stored in preferences, not from a parameter, so
        // a login must have happened before this is called.
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val session = loginResponse.session

        compositeDisposable.add(api
                .getUpcomingEvents("${session.uid}|${session.secToken}|${session.key}|${session.key2}",
                        true, "public")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<GetEventsAPIResponse> {
                    // Caps the list at three: with 5 events it keeps indices 0 to 2, with 2 events
                    // it keeps both, and with none it publishes an empty list without error.
                    mEventsObservable.postValue(it.events.subList(0, minOf(3, it.events.size)))
                    mLoadingObservable.postValue(false)
                }, Consumer {
                    commands.postValue(ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error)
                    ))

                    mLoadingObservable.postValue(false)
                }))
    }

    fun handleEventClick(event: AbiEvent, gson: Gson) {
        commands.postValue(ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY,
                AbiPartyDetailsActivity::class.java,
                Bundle().apply {
                    // The event is passed as JSON under the key event, so the details screen has
                    // to parse it back with a compatible Gson setup.
                    putString("event", gson.toJson(event))
                }
        ))
    }

    fun promoteYourPartyClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, CalendarActivity::class.java))
    }

    fun videoButtonClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, "https://www.youtube.com/watch?v=3hqlBBCS7EQ"))
    }
}
