/*
 * Email step of registration: keeps the inherited email handling, sends the user on to
 * RegisterPhoneActivity, and formats the title with the bundle's "name" entry.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.UserSetEmailViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterPhoneActivity

class RegisterEmailViewModel : UserSetEmailViewModel() {
    override fun getDestinationClass(): Class<*> = RegisterPhoneActivity::class.java

    override fun setTitle(context: Context) {
        mTitle.postValue(context.getString(R.string.register_email_title, mBundle.getString("name")))
    }
}
