/*
 * Turns the two buttons of the authentication screen into navigation commands set on the inherited
 * commands value. Registering picks one of two first registration screens, depending on the flow,
 * and passes the flow flag in a bundle.
 */
package de.welvotra.newversion.mvvm.viewmodels.login

import android.os.Bundle

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.LoginActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickClassOrYearActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickGraduationTypeActivity

class AuthenticationViewModel : BaseViewModel() {
    fun registerClicked(isGermanFlow: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_german_flow", isGermanFlow)
        // Outside the German flow the graduation type is fixed to "matura". That flow skips the
        // graduation-type picker and goes straight to the class-or-year screen.
        if (!isGermanFlow) {
            bundle.putString("graduation_type", "matura")
        }

        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY,
            if (isGermanFlow) RegisterPickGraduationTypeActivity::class.java else RegisterPickClassOrYearActivity::class.java,
            bundle
        )
    }

    fun loginClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, LoginActivity::class.java)
    }
}
