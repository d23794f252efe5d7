/*
 * Handles the screen shown when the school already exists: one action sends a finish command, and
 * the other opens a chooser to write mail to a fixed support address.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.content.Intent
import android.net.Uri

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel

class RegisterSchoolFoundViewModel : BaseViewModel() {

    fun finishClicked() = commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))

    fun contactSupport(context: Context) = context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@school-app.example", null)),
            context.getString(R.string.register_school_found_contact)))
}
