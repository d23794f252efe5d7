/*
 * Loads one trip's details through the API on a background thread, publishes them to the screen,
 * and then either hands them on to the free-offer flow or opens a video link. initData must
 * succeed before handleFreeOffer does anything, because only a successful response is kept for
 * serializing. Navigation and errors go out as ViewCommand values on the inherited commands
 * stream.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.travel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.travel.GetTravelDetailsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep1Activity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TravelDetailViewModel : BaseViewModel() {

    private var travelDestinationId: String? = null

    val loadingObservable = SingleLiveEvent<Boolean>()

    val contentObservable = MutableLiveData<GetTravelDetailsAPIResponse>()

    // Used in order to start a TravelFreeOfferStep1Activity
    private lateinit var tripDetails: GetTravelDetailsAPIResponse

    /**
     * Turns loading on and then fetches the details. On success it stores and posts the response
     * and turns loading off. On failure it shows a generic error snackbar and closes the screen.
     */
    fun initData(context: Context, travelDestinationId: String, api: NodeAPI) {
        this.travelDestinationId = travelDestinationId

        loadingObservable.postValue(true)

        compositeDisposable.add(api.getTripDetail(travelDestinationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    tripDetails = response
                    contentObservable.postValue(response)
                    loadingObservable.postValue(false)
                }, { e ->
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                }))
    }

    fun handleFreeOffer(gson: Gson) {
        // Taps are ignored until the trip details have loaded.
        if (!::tripDetails.isInitialized) {
            return
        }

        // TravelFreeOfferBaseViewModel.loadData parses this JSON back from the travel_details key.
        val jsonTravelDetails = gson.toJson(tripDetails)

        val bundle = Bundle()
        bundle.putString("travel_details", jsonTravelDetails)

        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, TravelFreeOfferStep1Activity::class.java, bundle))
    }

    fun handleVideo(link: String) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(link) }))
    }

}
