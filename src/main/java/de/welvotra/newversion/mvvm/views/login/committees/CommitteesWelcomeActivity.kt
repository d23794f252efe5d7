/*
 * Shows a welcome title built from a name that the view model supplies, and passes the
 * choose-committees tap to the view model. The preferences are injected first, then handed to the
 * view model before any observer is attached.
 */
package de.welvotra.newversion.mvvm.views.login.committees

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.committee.CommitteesWelcomeViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class CommitteesWelcomeActivity : BaseActivity() {
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: CommitteesWelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.committees_welcome_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(CommitteesWelcomeViewModel::class.java)
        // The default provider creates the view model without constructor arguments, so the
        // preferences are passed in afterwards, and only after the inject call has set them.
        mViewModel.injectPreferences(mPreferencesResources)

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.nameObserver.observe(this, Observer {
            // A null name becomes an empty string, so the format argument is never null.
            findViewById<TextView>(R.id.welcomeTitle).text = getString(R.string.committee_welcome_title, it ?: "")
        })

        findViewById<Button>(R.id.chooseCommittees).setOnClickListener {
            mViewModel.performAction()
        }
    }
}
