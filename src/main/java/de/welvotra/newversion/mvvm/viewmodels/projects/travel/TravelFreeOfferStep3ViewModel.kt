/*
 * Sends the final step of a free travel offer request. It checks the phone number first, then
 * builds a TravelOfferRequest from values in the inherited mBundle and mTravelDetails and posts it
 * through NodeAPI on the IO scheduler. Only a successful response moves on to the inherited
 * single-argument nextButtonClicked.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.travel

import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.travel.TravelOfferRequest
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferFinishActivity
import de.welvotra.newversion.network.NodeAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TravelFreeOfferStep3ViewModel: TravelFreeOfferBaseViewModel() {

    override val nextActivityClass = TravelFreeOfferFinishActivity::class.java
    override val extraBundle = Bundle()

    fun nextButtonClicked(context: Context, phone: String, questions: String, api: NodeAPI) {
        // Only the phone is required. A blank or empty questions text is still sent.
        if (phone.isBlank()) {
            commands.value = ViewCommand(
                ViewCommand.CommandType.SHOW_SNACKBAR,
                context.getString(R.string.select_all_fields)
            )
            return
        }

        mLoadingObservable.postValue(true)

        // A missing or unknown transport id falls back to "self-drive". getInt returns 0 when the
        // key is absent.
        val transport = when (mBundle.getInt("travel_transport_id")) {
            R.id.plane -> "plane"
            R.id.bus -> "bus"
            else -> "self-drive"
        }
        val selectedTripId = mTravelDetails.travel.id
        val selectedStudents = mBundle.getInt("travel_students")
        // A missing date id is sent as an empty string rather than null.
        val selectedDateId = mBundle.getString("travel_date_id").orEmpty()

        compositeDisposable.add(api.createOfferRequest(TravelOfferRequest(selectedTripId, selectedStudents, transport, questions, phone, selectedDateId)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The loading flag is not cleared here.
                    nextButtonClicked(context)
                },
                {
                    commands.value = ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                    // Clearing loading on failure lets the user try again.
                    mLoadingObservable.postValue(false)
                }
            ))
    }

}
