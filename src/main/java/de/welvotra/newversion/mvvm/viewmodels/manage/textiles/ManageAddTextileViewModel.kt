/*
 * Loads every textile for the current session, shows only those with at least one color, and lets
 * the user filter by name and pick one to set up. loadInfo reads the stored login payload, fetches
 * on the IO scheduler and publishes on the main thread, turning the loading flag on before the
 * request and off when it ends. search does nothing until a load succeeds. A picked item is turned
 * into JSON and handed to the setup screen, which is started for a result.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.textiles

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetAllTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageSetUpTextileActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ManageAddTextileViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mItems = SingleLiveEvent<List<GetAllTextilesAPIResponse.Payload>>()
    /**
     * Holds all payloads, including those without colors, so a search can show entries that the
     * first load hid.
     */
    private lateinit var mResponse : List<GetAllTextilesAPIResponse.Payload>

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return mLoadingVisible
    }

    fun getItems(): SingleLiveEvent<List<GetAllTextilesAPIResponse.Payload>> {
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

        val payload =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.getAllTextiles(payload.session)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { getAllTextilesAPIResponse ->

                if (!getAllTextilesAPIResponse.isSuccess) {
                    // RxJava passes this to the error consumer, which shows the generic error and
                    // hides the loading indicator.
                    throw Exception()
                }

                mItems.value = getAllTextilesAPIResponse.payloads.filter { it.textileColors.isNotEmpty() }
                mResponse = getAllTextilesAPIResponse.payloads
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
        if (!::mResponse.isInitialized) return
        // Case-sensitive substring match on the name; an empty text returns the whole unfiltered
        // list, not only the colored entries.
        val filteredList = mResponse.filter {it.textile.name!!.contains(text)}
        mItems.value = filteredList
    }

    fun onItemClicked(index: Int, gson: Gson) {
        val bundle = Bundle()
        // Reads from the shown list so the index matches the clicked row even after filtering.
        bundle.putString("textile", gson.toJson(mItems.value!![index]))

        commands.value =
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
                ManageSetUpTextileActivity::class.java,
                1015,
                bundle
            )
    }

}
