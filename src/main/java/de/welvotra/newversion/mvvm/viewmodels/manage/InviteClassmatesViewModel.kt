/*
 * Lets an admin share the school's code. handleShareClick reads the stored login payload, fetches
 * the school for the admin's session on an IO thread, and opens the system share chooser with a
 * URL built from the first school's code. Non-admins get a forbidden snackbar without any request,
 * and request errors show a generic-error snackbar. loadingObservable turns true at the start and
 * false on each of these three paths.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InviteClassmatesViewModel : BaseViewModel() {
    private val mLoadingObservable = SingleLiveEvent<Boolean>()

    val loadingObservable: LiveData<Boolean>
        get() = mLoadingObservable

    fun handleShareClick(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // This is set directly with value, so the method must be called on the main thread; the
        // later resets use postValue.
        mLoadingObservable.value = true
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        if (loginPayload.user.isAdmin()) {
            val schoolCode = api
                .getSchool(loginPayload.session, loginPayload.user.schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(schoolCode.subscribe({ response ->
                mLoadingObservable.postValue(false)
                // If the list is null or empty, or the first school has no code, nothing is shown
                // and no error is reported; only the loading flag is cleared.
                response.schools
                    ?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.code?.let {
                        showShareDialog(context, context.getString(R.string.register_finish_share_url, it))
                }
            }, {
                mLoadingObservable.postValue(false)
                commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
            }))
        } else {
            mLoadingObservable.postValue(false)
            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.invite_popup_forbidden)))
        }
    }

    private fun showShareDialog(context: Context, url: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }

        // Wrapping the send intent in a chooser lets the user pick the target app, while the
        // plain-text extra carries the URL.
        context.startActivity(Intent.createChooser(sendIntent, "Share Code"))
    }
}
