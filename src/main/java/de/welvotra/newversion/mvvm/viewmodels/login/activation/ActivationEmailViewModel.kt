/*
 * Email step of activation. It leads to the password screen and titles the page with the bundle's
 * "name". On back it deletes the saved "login_response" payload.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.activation

import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.UserSetEmailViewModel
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPasswordActivity
import de.welvotra.newversion.utils.PreferencesResources

class ActivationEmailViewModel: UserSetEmailViewModel() {
    override fun getDestinationClass(): Class<*> {
        return ActivationPasswordActivity::class.java
    }

    override fun setTitle(context: Context) {
        mTitle.postValue(context.getString(R.string.activation_first_screen_title, mBundle.getString("name")))
    }

    fun onBackPressed(preferencesResources: PreferencesResources) {
        // This removes the payload that the data-policy step later loads to submit activation.
        preferencesResources.clear("login_response")
    }
}
