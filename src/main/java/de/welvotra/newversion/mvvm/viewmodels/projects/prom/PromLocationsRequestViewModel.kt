/*
 * Drives a three-step request form for a single location, with the constants below indexing the
 * data, contact and finish pages. init loads the location from the bundle. updateRequestData
 * stores guests and date and moves to the contact page, and submitRequest moves to the finish
 * page. The request and page observables start with values so the first page has something to bind
 * before any input arrives.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.PromLocation
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.requests.BaseFormRequestViewModel
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import java.util.Date

/**
 * Page indices carried by pageObservable, in forward order 0, 1, 2.
 */
const val PROM_REQUEST_PAGE_DATA = 0
const val PROM_REQUEST_PAGE_CONTACT = 1
const val PROM_REQUEST_PAGE_FINISH = 2

class PromLocationsRequestViewModel : BaseFormRequestViewModel() {

    private val mLocationObservable: MutableLiveData<PromLocation> = MutableLiveData()
    fun getLocationDataObservable(): MutableLiveData<PromLocation> = mLocationObservable

    /**
     * setValue is used in the initializer so the default request is readable at once; LiveData
     * allows setValue only on the main thread, so construction must happen there.
     */
    private val mRequestObservable: MutableLiveData<PromLocationRequest> = MutableLiveData<PromLocationRequest>().also {
        it.value = PromLocationRequest()
    }
    fun getRequestDataObservable(): MutableLiveData<PromLocationRequest> = mRequestObservable

    // Pages
    private val mCurrentPageObservable: SingleLiveEvent<Int> = SingleLiveEvent<Int>().also {
        it.value = PROM_REQUEST_PAGE_DATA
    }
    val pageObservable: SingleLiveEvent<Int> get() = mCurrentPageObservable

    fun init(bundle: Bundle) {
        val location = bundle.getParcelable<PromLocation>("prom_location:object") ?: throw IllegalArgumentException("Missing BUNDLE_PROM_LOCATION")
        mLocationObservable.postValue(location)
    }

    /**
     * Replaces the whole request rather than mutating it, then posts the switch to the contact
     * page.
     */
    fun updateRequestData(guests: Int, date: Date) {
        mRequestObservable.postValue(PromLocationRequest(date = date, guests = guests))
        mCurrentPageObservable.postValue(PROM_REQUEST_PAGE_CONTACT)
    }

    fun submitRequest(contactNumber: String) {
        mCurrentPageObservable.postValue(PROM_REQUEST_PAGE_FINISH)
    }

    fun goBack() {
        // Asks the view to close the current activity.
        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

}
