/*
 * Phone step of registration: reuses the inherited phone handling and points onward to
 * RegisterPasswordActivity. Unlike the email step, its title takes no format argument.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.UserSetPhoneViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterPasswordActivity

class RegisterPhoneViewModel : UserSetPhoneViewModel() {
    override fun getDestinationClass(): Class<*> = RegisterPasswordActivity::class.java

    override fun setTitle(context: Context) {
        mTitle.postValue(context.getString(R.string.register_phone_title))
    }
}
