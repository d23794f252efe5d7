/*
 * Password step of activation: the shared two-entry password logic, leading to the data-policy
 * screen once both entries match.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.activation

import de.welvotra.newversion.mvvm.viewmodels.login.UserSetPasswordViewModel
import de.welvotra.newversion.mvvm.views.login.activation.ActivationDataPolicyActivity

class ActivationPasswordViewModel: UserSetPasswordViewModel() {
    override fun getTermsClass(): Class<*> {
        return ActivationDataPolicyActivity::class.java
    }
}
