/*
 * Reuses the data-policy screen for the activation flow by swapping in an activation-specific view
 * model. After base setup, it gives that model preference storage and the inherited permissions
 * provider, then relabels the next button.
 */
package de.welvotra.newversion.mvvm.views.login.activation

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.activation.ActivationDataPolicyViewModel
import de.welvotra.newversion.mvvm.views.login.DataPolicyActivity
import de.welvotra.newversion.utils.PreferencesResources

class ActivationDataPolicyActivity : DataPolicyActivity() {
    override fun initViewModel(): ActivationDataPolicyViewModel {
        return ViewModelProviders.of(this).get(ActivationDataPolicyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The casts below hold only while mViewModel comes from initViewModel, which returns the
        // activation type.
        super.onCreate(savedInstanceState)
        (mViewModel as ActivationDataPolicyViewModel).injectPreferencesData(PreferencesResources(this))
        (mViewModel as ActivationDataPolicyViewModel).injectPermissionsProvider(mPermissionsProvider)
        val next = findViewById<Button>(R.id.next)
        next.text = getString(R.string.activation_complete_button)
    }
}
