/*
 * Last registration screen: offers to open an email app and, when done, returns to
 * AuthenticationActivity.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.content.Intent
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity

class RegisterFinishViewModel : BaseViewModel() {

    fun openMailApp(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)

        // The ACTION_MAIN intent with CATEGORY_APP_EMAIL is wrapped in a chooser, so the user
        // picks which mail app opens.
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, Intent.createChooser(intent, context.getString(R.string.register_finish_choose_email_app))))
    }

    fun finish() {
        // The value is set synchronously, so this must be called on the main thread.
        commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, AuthenticationActivity::class.java)
    }
}
