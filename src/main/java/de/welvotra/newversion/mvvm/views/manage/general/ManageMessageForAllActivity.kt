/*
 * Sends one message typed by the user. Tapping submit passes the current text, the injected API
 * and preferences, and this activity to ManageMessageForAllViewModel. The view model's
 * loadingVisible flag shows or hides a loading overlay while it works.
 */
package de.welvotra.newversion.mvvm.views.manage.general

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageMessageForAllViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ManageMessageForAllActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    private lateinit var mViewModel: ManageMessageForAllViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_message_for_all)
        (application as ABIHomeApplication)
                .netComponent
                .inject(this)
        // Assigned after inject, so the injected dependencies are ready to hand over at click
        // time. ViewModelProviders returns the instance kept for this activity across
        // configuration changes.
        mViewModel = ViewModelProviders
                .of(this)
                .get(ManageMessageForAllViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { isVisible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (isVisible!!) View.VISIBLE else View.GONE
        })
        findViewById<FrameLayout>(R.id.submit).setOnClickListener {
            // The field is read when the button is tapped, so whatever is typed at that moment is
            // sent, including an empty string.
            val messageLayout = findViewById<EditText>(R.id.message)
            mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, messageLayout.text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_message_for_all_title))
        setBackVisible()
    }
}
