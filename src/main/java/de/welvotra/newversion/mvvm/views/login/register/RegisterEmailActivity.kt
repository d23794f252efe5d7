/*
 * Email step of registration: it supplies a RegisterEmailViewModel through initViewModel and sets
 * mCurrentPage to 4 and mAreaPages to 8, with the rest of the screen behaviour inherited from
 * UserSetEmailActivity.
 */
package de.welvotra.newversion.mvvm.views.login.register

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterEmailViewModel
import de.welvotra.newversion.mvvm.views.login.UserSetEmailActivity

class RegisterEmailActivity : UserSetEmailActivity() {
    override fun initViewModel(): RegisterEmailViewModel = ViewModelProviders.of(this).get(RegisterEmailViewModel::class.java)

    override val mCurrentPage: Int
        get() = 4
    override val mAreaPages: Int
        get() = 8
}
