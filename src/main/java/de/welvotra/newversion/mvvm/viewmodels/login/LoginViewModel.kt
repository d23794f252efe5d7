/*
 * Validates the login form, then runs a chained RxJava request that ends in navigation. The chain
 * is login, then, for users who pass the terms check, permissions and committees. The login
 * payload is saved in preferences under "login_response" and read back, so the committee call uses
 * the stored session and ids. Each network call runs on the io scheduler and delivers to the main
 * thread, where commands and loadingVisible are set. The subscription is held in
 * compositeDisposable. Every failure reaches one error handler, which shows a generic snackbar and
 * hides the loading indicator.
 */
package de.welvotra.newversion.mvvm.viewmodels.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.EMAIL_PATTERN
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIRequest
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.user.CommitteeAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetPermissionsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationEmailActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPhoneActivity
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesWelcomeActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel : BaseViewModel() {
    val emailErrorEvent = SingleLiveEvent<String>()
    val passwordErrorEvent = SingleLiveEvent<String>()
    val loadingVisible = SingleLiveEvent<Boolean>()

    fun backClicked() { commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY) }

    fun forgotPasswordClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.OPEN_URL, "https://www.graduation-app.example/reset-password")
    }

    fun loginClicked(context: Context, email: String?, password: String?, api: ABIHomeAPI, preferencesResources: PreferencesResources, permissions: PermissionsProvider) {
        if (TextUtils.isEmpty(email)) {
            emailErrorEvent.value = context.getString (R.string.login_email_empty)
        } else if (EMAIL_PATTERN.matcher(email).matches()) {
            emailErrorEvent.value = ""
        } else {
            emailErrorEvent.value = context.getString(R.string.login_email_invalid)
        }

        if (TextUtils.isEmpty(password)) {
            passwordErrorEvent.value = context.getString(R.string.login_password_empty)
        } else {
            passwordErrorEvent.value = ""
        }

        // The request runs only when both checks wrote the empty string. For example, a valid
        // email with an empty password leaves a message in passwordErrorEvent, and nothing is
        // sent. Empty inputs were rejected above, so email and password are non-null at the !!
        // calls.
        if (passwordErrorEvent.value == "" && emailErrorEvent.value == "") {
            loadingVisible.value = true
            compositeDisposable.add(api.login(LoginAPIRequest(email!!, password!!)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap {
                // The server message is shown before the success check, so it also appears for
                // failed logins. A null message throws and ends in the error handler.
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, it.message!!)
                if (!it.isSuccess) throw Exception()
                preferencesResources.saveObject("login_response", it.payload!!)

                // Users who have not accepted the terms continue without loading permissions
                return@flatMap if (it.payload?.user == null || it.payload!!.user.agbAccepted != 0) api.getPermissions(it.payload!!.session, it.payload!!.user.schoolId, it.payload!!.user.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                else Observable.just(it)
            }.flatMap {
                // Here the item is either the permissions response or the login response passed on
                // unchanged by Observable.just.
                if (!it.isSuccess) { throw Exception() }

                if (it is GetPermissionsAPIResponse) {
                    // The permissions are stored on the provider. The committee request then takes
                    // its session and ids from the payload saved in the first step.
                    permissions.permissions = it
                    val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
                    return@flatMap api.getCommittee(obj.session, obj.user.schoolId, obj.user.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                } else if (it !is LoginAPIResponse) {
                    throw Exception("No valid response received")
                }

                return@flatMap Observable.just(it)
            }.subscribe ({
                loadingVisible.value = false

                // In RxJava 2 a throw inside this consumer is caught and passed to the error
                // handler below.
                if (!it.isSuccess) throw Exception()

                if (it is CommitteeAPIResponse) {
                    // An empty committee list leads to CommitteesWelcomeActivity, any other list
                    // to MainActivity. Both are started with START_AND_FINISH_ALL_ACTIVITY.
                    val c = if (it.committees.isEmpty()) CommitteesWelcomeActivity::class.java else MainActivity::class.java
                    commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, c)
                } else if (it is LoginAPIResponse) {
                    val bundle = Bundle()
                    bundle.putString("name", it.payload?.user?.name)

                    // Only users who skipped the permissions step reach this branch. A user with
                    // an email goes to phone activation, and the email is put in the bundle.
                    // Otherwise the user goes to email activation with the "handy" value under
                    // "phone".
                    val c = if (!TextUtils.isEmpty(it.payload?.user?.email)) ActivationPhoneActivity::class.java else ActivationEmailActivity::class.java
                    if (!TextUtils.isEmpty(it.payload?.user?.email)) {
                        bundle.putString("email", it.payload?.user?.email)
                    } else {
                        bundle.putString("phone", it.payload?.user?.handy)
                    }

                    commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, c, bundle)
                } else { throw Exception("No valid response received") }
            }) {
                // This handles failed requests, unsuccessful responses, unexpected response types
                // and nulls hit by the !! calls alike.
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(
                    R.string.generic_error))
                loadingVisible.value = false
            })
        }
    }
}
