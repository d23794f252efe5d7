/*
 * Decides which screen follows the splash, based on the stored login payload. A missing or
 * incomplete payload leads to authentication. A user whose agbAccepted is 0 goes to an activation
 * screen, with name and contact details passed as extras. Otherwise permissions are fetched and
 * stored in the PermissionsProvider. If no committee has been selected yet, the committee list
 * then chooses between the committee welcome screen and the main screen. Every outcome reaches the
 * view as a ViewCommand, and any failure clears the stored login data and returns to
 * authentication with an error snackbar.
 */
package de.welvotra.newversion.mvvm.viewmodels

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.user.CommitteeAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetPermissionsAPIResponse
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationEmailActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPhoneActivity
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesWelcomeActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashViewModel : BaseViewModel() {
    fun chooseActivity(api: ABIHomeAPI,
                       preferences: PreferencesResources,
                       context: Context,
                       mPermissions: PermissionsProvider) {
        val payload = preferences.getObj("login_response",
                LoginAPIResponse.Payload::class.java)


        // a missing or incomplete login payload sends the user back to the login
        try {
            // Reading the zip works as a probe: it throws if the payload or its school is null,
            // and the catch turns that into a return to login.
            payload.school.zip
        } catch (exception: Exception) {
            commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY,
                    AuthenticationActivity::class.java)
            return
        }

        if (payload.user.agbAccepted == 0) {
            val extras = Bundle()
            extras.putString("name", payload.user.name)
            val activity: Class<*>
            // TextUtils.isEmpty is also true for null. With no email the phone number is passed
            // and ActivationEmailActivity is chosen; otherwise the email is passed and
            // ActivationPhoneActivity is chosen.
            if (TextUtils.isEmpty(payload.user.email)) {
                extras.putString("phone", payload.user.handy)
                activity = ActivationEmailActivity::class.java
            } else {
                extras.putString("email", payload.user.email)
                activity = ActivationPhoneActivity::class.java
            }
            commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY,
                    activity, extras)
        } else {
            compositeDisposable.add(api.getPermissions(payload.session, payload.user.schoolId, payload.user.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap<BaseAPIResponse> { permissionsAPIResponse ->
                        if (!permissionsAPIResponse.isSuccess)
                            // Throwing inside flatMap turns an unsuccessful permissions reply into
                            // a stream error, which reaches the error handler below.
                            throw Exception()

                        // The permissions are stored before the committee check, so
                        // MainViewModel.fetchData can read them later to decide on the results
                        // tab.
                        mPermissions.permissions = permissionsAPIResponse

                        if (!preferences.getBoolean("committee_selected"))
                            // The committee reply replaces the permissions reply in the stream, so
                            // the subscriber receives a CommitteeAPIResponse.
                            return@flatMap api.getCommittee(payload.session,
                                    payload.user.schoolId,
                                    payload.user.id)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())

                        // When a committee is already selected, the permissions reply itself
                        // passes on, and the subscriber maps it to MainActivity.
                        Observable.just(permissionsAPIResponse)
                    }
                    .subscribe({ response ->
                        if (!response.isSuccess) throw Exception()

                        // For example, a committee reply with an empty list gives
                        // CommitteesWelcomeActivity and a non-empty one gives MainActivity. An
                        // exception thrown in this onNext lambda, including the isSuccess check,
                        // is passed by RxJava to the error handler below.
                        val starting: Class<*> = when (response) {
                            is GetPermissionsAPIResponse -> MainActivity::class.java
                            is CommitteeAPIResponse -> if (response.committees.isEmpty()) CommitteesWelcomeActivity::class.java else MainActivity::class.java
                            else -> throw Exception()
                        }

                        commands.setValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY, starting))
                    }) {
                        // Clearing both keys keeps the failed session and the committee choice
                        // from being reused; after the snackbar the user is sent back to
                        // authentication.
                        preferences.clear("login_response")
                        preferences.clear("committee_selected")
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
                                context.getString(R.string.generic_error))
                        commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY,
                                AuthenticationActivity::class.java)
                    })
        }
    }
}
