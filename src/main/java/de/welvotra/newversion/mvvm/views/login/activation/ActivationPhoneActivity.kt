/*
 * Adapts the phone-entry screen for activation in the same way as the email step. It uses an
 * activation view model, field-injected preference storage, and a back key that hands those
 * preferences to the view model first. It also reports index 0 of 3 areas but, unlike the email
 * step, shows the up button.
 */
package de.welvotra.newversion.mvvm.views.login.activation

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.mvvm.viewmodels.login.activation.ActivationPhoneViewModel
import de.welvotra.newversion.mvvm.views.login.UserSetPhoneActivity
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ActivationPhoneActivity : UserSetPhoneActivity()
{
    @Inject protected lateinit var mPreferencesResources: PreferencesResources

    override fun initViewModel() : ActivationPhoneViewModel
    {
        return ViewModelProviders.of(this).get(ActivationPhoneViewModel::class.java)
    }

    override fun onBackPressed()
    {
        (mViewModel as ActivationPhoneViewModel).onBackPressed(mPreferencesResources)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Injection follows super.onCreate, so mPreferencesResources stays uninitialized until it
        // runs, and onBackPressed depends on it.
        super.onCreate(savedInstanceState)
        (application as ABIHomeApplication).getNetComponent().inject(this)
    }

    override val mCurrentPage: Int
        get()
        {
            return  0
        }

    override val mAreaPages: Int
        get()
        {
            return  3
        }

    override val showUpButton: Boolean
        get()
        {
            return true
        }
}
