/*
 * Password step of registration: inherits all password handling and only names
 * RegisterTermsActivity as the terms screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import de.welvotra.newversion.mvvm.viewmodels.login.UserSetPasswordViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterTermsActivity

class RegisterPasswordViewModel : UserSetPasswordViewModel() {
    override fun getTermsClass(): Class<*> = RegisterTermsActivity::class.java
}
