/*
 * Finishes account activation. It sends the chosen email and password for the user in the stored
 * login payload, then loads that user's permissions, then opens the committees welcome screen. The
 * preferences and permissions provider must be injected first, and the bundle from the earlier
 * steps must be present. A rejected response at any stage ends in the same generic-error snackbar
 * and hides the loading indicator.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.activation

import android.content.Context
import android.text.TextUtils

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.user.ActivateUserAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.login.DataPolicyViewModel
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesWelcomeActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActivationDataPolicyViewModel : DataPolicyViewModel() {
    override fun submitData(context: Context, api: ABIHomeAPI) {
        // Only submit once the login data has been loaded
        if (this::mLoginResponse.isInitialized) {
            // Missing keys become empty strings. An empty email then falls back to the stored
            // user's email.
            val email = mBundle.getString("email") ?: ""
            val password = mBundle.getString("password") ?: ""
            val request = ActivateUserAPIRequest(if (TextUtils.isEmpty(email)) mLoginResponse.user.email
                    ?: "" else email, password)
            // The session, the school id as a string and the user id all come from the payload
            // loaded in injectPreferencesData.
            compositeDisposable.add(api.activateUser(mLoginResponse.session, mLoginResponse.user.schoolId.toString(), mLoginResponse.user.id, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { response ->
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, response.message!!)
                        // The first returned user replaces the stored one and is saved again under
                        // "login_response". The permissions request is then chained using the
                        // updated user.
                        if (response.isSuccess && !response.user.isEmpty()) {
                            mLoginResponse.user = response.user[0]
                            mPreferencesResources.saveObject("login_response", mLoginResponse)
                            api.getPermissions(mLoginResponse.session, mLoginResponse.user.schoolId, mLoginResponse.user.id)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                        } else {
                            // Throwing inside flatMap ends the chain in the error consumer below.
                            throw Exception()
                        }
                    }
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Permissions are stored before navigation, so the next screen can
                            // read them. This needs injectPermissionsProvider to have run.
                            mPermissionsProvider.permissions = response
                            mLoadingVisible.value = false
                            // The welcome screen opens and all earlier activation screens are
                            // finished.
                            commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, CommitteesWelcomeActivity::class.java)
                        } else {
                            // A failure thrown from the success consumer is passed to the error
                            // consumer.
                            throw Exception()
                        }
                    }, {
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                        mLoadingVisible.value = false
                    }))
        }
    }

    private lateinit var mPermissionsProvider: PermissionsProvider
    private lateinit var mPreferencesResources: PreferencesResources
    /**
     * submitData checks whether this is initialized and silently does nothing if it is not.
     */
    private lateinit var mLoginResponse: LoginAPIResponse.Payload

    /**
     * Must run before submitData; it loads the login payload saved under "login_response".
     */
    fun injectPreferencesData(preferencesResources: PreferencesResources) {
        mPreferencesResources = preferencesResources
        mLoginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
    }

    fun injectPermissionsProvider(permissionsProvider: PermissionsProvider) {
        mPermissionsProvider = permissionsProvider
    }
}
