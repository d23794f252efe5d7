/*
 * Creates a gallery on the server from a name the user typed, and reports the outcome to the
 * screen through the inherited commands stream and a loading flag. onAddClick turns the loading
 * flag on and reads the stored login payload for the session and school id. It sends the request
 * on an IO thread and handles the reply on the main thread. Success finishes the screen with
 * RESULT_OK; any failure shows a generic error snackbar and turns the loading flag off.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages

import android.app.Activity
import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Gallery
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.SHOW_SNACKBAR
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksGalleryNewViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    fun onAddClick(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, name: String) {
        mLoadingVisible.value = true
        // The cast throws if nothing is stored under this key, so a saved login is a precondition
        // for this call.
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // Only the name is filled in; every other constructor argument is passed as null.
        val gallery = Gallery(null, null, null, null, name, null)
        compositeDisposable.add(api.createGallery(payload.session, payload.user.schoolId, gallery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-success response is thrown here, and RxJava routes it to the error
                    // handler below, so both kinds of failure share one path; on success the
                    // loading flag stays on while the screen finishes.
                    if (it.isSuccess)
                        commands.value = ViewCommand(FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                    else throw Exception()
                }) {
                    commands.value = ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                })
    }
}
