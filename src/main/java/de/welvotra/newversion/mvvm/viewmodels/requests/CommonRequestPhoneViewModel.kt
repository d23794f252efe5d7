/*
 * Handles the phone number form that request flows launch when no number is stored. A non-blank
 * number is written into the stored login payload, where later lookups read it, and the screen
 * finishes with RESULT_OK. A blank number or back press finishes with RESULT_CANCELED.
 */
package de.welvotra.newversion.mvvm.viewmodels.requests

import android.app.Activity
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.utils.PreferencesResources

class CommonRequestPhoneViewModel : BaseFormRequestViewModel() {

    fun onBackPressed() {
        finishActivity(false)
    }

    fun onSubmitClicked(preferencesResources: PreferencesResources, phoneNumber: String) {
        if (phoneNumber.isBlank()) {
            // No phone number entered, so finish without a result.
            finishActivity(false)
            return
        }

        mLoadingVisible.postValue(true)
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        loginResponse.user.handy = phoneNumber
        preferencesResources.saveObject("login_response", loginResponse)
        finishActivity(true)
        mLoadingVisible.postValue(false)
    }

    private fun finishActivity(success: Boolean) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED))
    }

}
