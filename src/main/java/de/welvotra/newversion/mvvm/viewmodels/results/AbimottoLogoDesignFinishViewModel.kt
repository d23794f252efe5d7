/*
 * Backs the logo-design finish screen: loadInfo posts a description that formats the stored login
 * user's name into a string resource, and close emits a command for the view to finish its
 * activity.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class AbimottoLogoDesignFinishViewModel : BaseViewModel() {
    val description = SingleLiveEvent<String>()

    fun close() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

    fun loadInfo(context: Context, preferencesResources: PreferencesResources) {
        // Reads the saved login payload under the key login_response, and the user's name becomes
        // the format argument.
        preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java).let {login ->
            description.postValue(context.getString(R.string.abimotto_logo_design_finish_description, login.user.name))
        }
    }
}
