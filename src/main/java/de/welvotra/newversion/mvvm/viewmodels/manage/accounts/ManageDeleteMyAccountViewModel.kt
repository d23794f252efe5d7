/*
 * Drives the delete-my-account screen: cancel posts a finish command, continue and back switch
 * which step of the screen is shown, and confirm sends the password to the account-deletion
 * endpoint. The confirm path first reads the stored login payload. If that payload is missing, or
 * after a successful deletion, it issues the start-and-finish-all command for the authentication
 * activity. Request results arrive on the main thread and are reported as commands the activity
 * observes.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.accounts

import android.annotation.SuppressLint
import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.user.DeleteAccountAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageDeleteMyAccountViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    val loading: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    /**
     * Tells the view which step to show: continueClicked posts 1 and onBackClicked posts 0.
     */
    private val mViewVisible = SingleLiveEvent<Int>()
    val view: SingleLiveEvent<Int>
        get() = mViewVisible

    fun cancelClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

    fun continueClicked() {
        mViewVisible.postValue(1)
    }

    fun onBackClicked() {
        mViewVisible.postValue(0)
    }

    @SuppressLint("CheckResult")
    fun confirmButtonClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, password: String) {
        // Without a stored login payload there is no session to authorize the call, so the user
        // goes straight back to authentication and no request is made.
        val session = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) ?: run {
            commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, AuthenticationActivity::class.java)
            return
        }

        val request = DeleteAccountAPIRequest(password)

        // The request runs on the io scheduler and its callbacks run on the main thread, which is
        // why commands.value can be set directly instead of posted.
        compositeDisposable.add(api.deleteAccount(session.session, session.user.schoolId, session.user.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // Both stored keys are cleared before navigating, so the deleted account's
                        // session and committee choice are not read again afterwards.
                        preferencesResources.clear("login_response")
                        preferencesResources.clear("committee_selected")

                        commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, AuthenticationActivity::class.java)
                    } else {
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, it.message ?: throw Exception())
                    }
                }, {
                    // Any transport or parsing error shows the generic error string instead of a
                    // server message.
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                }))
    }
}
