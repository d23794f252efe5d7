/*
 * Holds one prom location passed in through a Bundle and forwards it to the request screen. init
 * must run before requestOfferClick, which reads the current value and bundles it again under the
 * same key that init reads.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.PromLocation
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsRequestActivity

class PromLocationsDetailViewModel : BaseViewModel() {

    private val mLocationObservable: MutableLiveData<PromLocation> = MutableLiveData()

    fun getLocationDataObservable(): MutableLiveData<PromLocation> {
        return mLocationObservable
    }

    fun init(bundle: Bundle) {
        // A missing entry throws instead of leaving the screen without data.
        val location = bundle.getParcelable<PromLocation>("prom_location:object") ?: throw IllegalArgumentException("Missing BUNDLE_PROM_LOCATION")
        mLocationObservable.postValue(location)
    }

    fun requestOfferClick() {
        // postValue from init takes effect only once delivered on the main thread; before that
        // value is null and the !! throws.
        val data = mLocationObservable.value!!

        val bundle = Bundle()
        bundle.putParcelable("prom_location:object", data)

        commands.postValue(
                ViewCommand(ViewCommand.CommandType.START_ACTIVITY, PromLocationsRequestActivity::class.java, bundle)
        )
    }

}
