/*
 * Password step of registration: it supplies RegisterPasswordViewModel through initViewModel and
 * sets areaPages to 8, matching the other steps, but overrides no current page value.
 */
package de.welvotra.newversion.mvvm.views.login.register

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterPasswordViewModel
import de.welvotra.newversion.mvvm.views.login.UserSetPasswordActivity

class RegisterPasswordActivity : UserSetPasswordActivity() {
    override fun initViewModel(): RegisterPasswordViewModel = ViewModelProviders.of(this).get(RegisterPasswordViewModel::class.java)

    override val areaPages: Int
        get() = 8
}
