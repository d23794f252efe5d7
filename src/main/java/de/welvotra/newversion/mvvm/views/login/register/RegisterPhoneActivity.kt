/*
 * Phone step of registration: it supplies a RegisterPhoneViewModel through initViewModel and sets
 * mCurrentPage to 5 and mAreaPages to 8, with all screen behaviour inherited from
 * UserSetPhoneActivity.
 */
package de.welvotra.newversion.mvvm.views.login.register

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterPhoneViewModel
import de.welvotra.newversion.mvvm.views.login.UserSetPhoneActivity

class RegisterPhoneActivity : UserSetPhoneActivity() {
    override fun initViewModel(): RegisterPhoneViewModel = ViewModelProviders.of(this).get(RegisterPhoneViewModel::class.java)

    override val mCurrentPage: Int
        get() = 5
    override val mAreaPages: Int
        get() = 8
}
