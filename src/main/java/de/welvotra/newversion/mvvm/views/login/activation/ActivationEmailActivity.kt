/*
 * Adapts the email-entry screen for activation by replacing the base view model with an activation
 * one. Preference storage is field-injected in onCreate, and the back key lets the view model act
 * on those preferences before default handling. The page properties report index 0 of 3 areas, and
 * the up button is hidden.
 */
package de.welvotra.newversion.mvvm.views.login.activation

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.mvvm.viewmodels.login.activation.ActivationEmailViewModel
import de.welvotra.newversion.mvvm.views.login.UserSetEmailActivity
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ActivationEmailActivity : UserSetEmailActivity()
{
    @Inject protected lateinit var mPreferencesResources: PreferencesResources

    override fun initViewModel(): ActivationEmailViewModel {
        return ViewModelProviders.of(this).get(ActivationEmailViewModel::class.java)
    }

    /**
     * This reads the lateinit mPreferencesResources, so it fails if onCreate has not yet injected
     * it.
     */
    override fun onBackPressed()
    {
        (mViewModel as ActivationEmailViewModel).onBackPressed(mPreferencesResources)
        super.onBackPressed()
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
        get() {
            return false
        }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        (application as ABIHomeApplication).getNetComponent().inject(this)
    }
}
