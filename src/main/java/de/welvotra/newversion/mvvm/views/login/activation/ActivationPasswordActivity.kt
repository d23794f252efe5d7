/*
 * Fits the password-entry screen to activation by supplying the activation view model and
 * reporting three pages for this area.
 */
package de.welvotra.newversion.mvvm.views.login.activation

import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.mvvm.viewmodels.login.activation.ActivationPasswordViewModel
import de.welvotra.newversion.mvvm.views.login.UserSetPasswordActivity

class ActivationPasswordActivity : UserSetPasswordActivity() {
    override fun initViewModel() : ActivationPasswordViewModel {
        return ViewModelProviders.of(this).get(ActivationPasswordViewModel::class.java)
    }

    /**
     * This matches the page count of the email and phone activation steps.
     */
    override val areaPages: Int
        get()
        {
            return 3
        }
}
