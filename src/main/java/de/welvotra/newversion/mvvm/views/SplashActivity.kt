/*
 * Launch screen that injects the API client, preferences and permissions provider, then hands them
 * to SplashViewModel.chooseActivity to decide what comes next. The view model's commands reach the
 * activity through the inherited observer, which is registered before chooseActivity runs so
 * commands issued during that call are received.
 */
package de.welvotra.newversion.mvvm.views

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.SplashViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class SplashActivity : BaseActivity() {

    private lateinit var mViewModel: SplashViewModel
    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPreferences: PreferencesResources
    @Inject
    lateinit var mPermissions: PermissionsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)

        mViewModel.chooseActivity(mApi, mPreferences, this, mPermissions)

        customizeActionBar()
    }
}
