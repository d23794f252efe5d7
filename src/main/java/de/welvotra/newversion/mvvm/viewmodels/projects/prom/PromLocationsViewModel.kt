/*
 * Backs the prom location list screen. It publishes the list, opens a detail screen by bundling
 * the chosen location under the key the detail and request view models read, and opens a survey
 * address prefilled from the stored login data. The list is published empty by init.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.PromLocation
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsDetailActivity
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class PromLocationsViewModel : BaseViewModel() {

    private val mIsLoading = SingleLiveEvent<Boolean>()
    /**
     * Without this, Java would see the getter as isLoading(); the annotation names it
     * getIsLoading().
     */
    @get:JvmName("getIsLoading")
    val isLoading: SingleLiveEvent<Boolean> get() = mIsLoading

    private val mLocationsObservable = MutableLiveData<List<PromLocation>>()
    val locationsObservable: MutableLiveData<List<PromLocation>> get() = mLocationsObservable

    fun init() {
        // Publishing an empty list gives observers a non-null value to render.
        mLocationsObservable.postValue(emptyList())
        // TODO: Load data
    }

    fun suggestLocalClick(preferencesResources: PreferencesResources) {
        // The !! throws here if no login response is stored.
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)!!
        val user = payload.user
        val school = payload.school

        // School zip, user id and user email fill the three %s slots in that order.
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, String.format("https://survey.example/to/FORM_ID#zip=%s&whuid=%s&mail=%s", school.zip, user.id, user.email)))
    }

    fun openLocationDetail(location: PromLocation) {
        val bundle = Bundle()
        // The key must match the one read by init in the detail view model, or that init throws.
        bundle.putParcelable("prom_location:object", location)

        commands.postValue(
                ViewCommand(ViewCommand.CommandType.START_ACTIVITY, PromLocationsDetailActivity::class.java, bundle)
        )
    }

}
