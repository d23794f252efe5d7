/*
 * Reuses the data-policy screen for the registration flow, changing only which view model backs
 * it.
 */
package de.welvotra.newversion.mvvm.views.login.register

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterTermsViewModel
import de.welvotra.newversion.mvvm.views.login.DataPolicyActivity

class RegisterTermsActivity : DataPolicyActivity(){

    /**
     * ViewModelProviders.of(this) scopes the instance to this activity, so it survives
     * configuration changes.
     */
    override fun initViewModel(): RegisterTermsViewModel {
        return ViewModelProviders.of(this).get(RegisterTermsViewModel::class.java)
    }
}
