/*
 * Loads the textile options for the logged-in user's school, exposes them with an optional
 * formatted deadline and a loading flag, and filters them by name on request. loadInfo reads the
 * stored login payload, fetches on the IO scheduler and publishes results on the main thread. It
 * must succeed before search does anything, since the full list is kept in mResponse only after a
 * successful load. A click on an item turns the currently shown option into JSON and asks the view
 * to open the details screen for a result.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.textiles

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesDetailsActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.Date

class HoodiesSearchViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mDeadline = SingleLiveEvent<String>()
    private val mItems = SingleLiveEvent<List<GetTextilesAPIResponse.Payload.Option>>()
    /**
     * Unfiltered options from the last successful load; search always filters this list rather
     * than the shown one, so successive queries do not narrow each other.
     */
    private lateinit var mResponse : List<GetTextilesAPIResponse.Payload.Option>

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return mLoadingVisible
    }

    fun getDeadline(): SingleLiveEvent<String> {
        return mDeadline
    }

    fun getItems(): SingleLiveEvent<List<GetTextilesAPIResponse.Payload.Option>> {
        return mItems
    }

    fun onCloseClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }

    fun closeWithResult() {
        commands.value =
            ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
    }

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true

        // The cast throws if no login payload is stored, and this happens before any request
        // starts, so the loading flag set above is not cleared.
        val payload =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.getTextiles(
            payload.session, payload.user.schoolId, payload.user.id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { getTextilesAPIResponse ->

                if (!getTextilesAPIResponse.isSuccess) {
                    // Throwing inside the success consumer makes RxJava pass the error to the
                    // error consumer below, so a failed response shows the generic snackbar.
                    throw Exception()
                }

                val deadlineValue = getTextilesAPIResponse.payload.deadline.date

                // A blank or "0" value means no deadline, and mDeadline then emits nothing;
                // otherwise, for example, "86400" becomes Date(86400000) and is shown in the
                // locale's long date style inside the label.
                if (!deadlineValue.isNullOrBlank() && deadlineValue != "0") {
                    // The deadline is sent as seconds since the epoch
                    val d = Date(deadlineValue.toLong() * 1000)
                    val convertedDeadline = DateFormat.getDateInstance(DateFormat.LONG).format(d)
                    mDeadline.value = context.getString(R.string.common_deadline_label, convertedDeadline)
                }

                mItems.value = getTextilesAPIResponse.payload.options
                mResponse = getTextilesAPIResponse.payload.options
                mLoadingVisible.value = false
            },
                Consumer {
                    commands.value = ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                    mLoadingVisible.value = false
                }))
    }

    fun search(text: String) {
        if ( this::mResponse.isInitialized ) {
            // The match is case-sensitive, and an empty text keeps every option.
            val filteredList = mResponse.filter {it.textile.name!!.contains(text)}
            mItems.value = filteredList
        }
    }

    fun onItemClicked(index: Int, gson: Gson) {
        val bundle = Bundle()
        // The index is a position in the list currently shown, which may be a search result, so it
        // is looked up in mItems rather than mResponse.
        bundle.putString("textile", gson.toJson(mItems.value!![index]))

        commands.value =
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
                HoodiesDetailsActivity::class.java,
                1028,
                bundle
            )
    }

}
