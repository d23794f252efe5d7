/*
 * Builds a registration request from the values stored in mBundle and the sponsors checkbox, sends
 * it through the API on an IO thread, and handles the answer on the main thread. A successful
 * response clears the loading flag and emits a command to open RegisterFinishActivity with the
 * returned share code. Any failure, including an unsuccessful response, emits a generic-error
 * snackbar instead.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.School
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.RegisterAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.login.DataPolicyViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterFinishActivity
import de.welvotra.newversion.network.ABIHomeAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterTermsViewModel : DataPolicyViewModel() {
    override fun submitData(context: Context, api: ABIHomeAPI) {
        // Missing string entries fall back to an empty string, so a missing key does not stop the
        // request from being built.
        val email = mBundle.getString("email") ?: ""
        val name = mBundle.getString("name") ?: ""
        val password = mBundle.getString("password") ?: ""
        val phone = mBundle.getString("phone") ?: ""
        val marketing = mSponsorsChecked
        val user = RegisterAPIRequest.RegisterUser(name, email, password, phone, marketing)

        val schoolName = mBundle.getString("school_name") ?: ""
        val location = mBundle.getString("location") ?: ""

        // A missing year becomes 0. A year that is present but not numeric makes parseInt throw
        // NumberFormatException here, before any request is sent.
        val year = mBundle.getString("year")?.let { Integer.parseInt(it) } ?: 0

        val schoolId = mBundle.getString("school_id") ?: ""
        val graduationType = mBundle.getString("graduation_type") ?: ""
        val school = School(schoolName, location, year, schoolId, graduationType, mBundle.getString("class"))

        val observable = api
            .register(RegisterAPIRequest(user, school))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Throwing on an unsuccessful response routes it to the error consumer below, so it is
        // handled the same way as a network failure.
        observable.subscribe({ response ->
            if (response.isSuccess) {
                mLoadingVisible.value = false

                val bundle = Bundle()
                bundle.putString("share_code", response.payload!!.code)
                bundle.putBoolean("is_class", mBundle.getBoolean("is_class"))

                commands.value = ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    RegisterFinishActivity::class.java,
                    bundle
                )
            } else throw Exception()
        }, {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
        }).also {
            // Keeping the subscription in compositeDisposable means disposing that container also
            // cancels a request still in flight.
            compositeDisposable.add(it)
        }
    }
}
