/*
 * Edits the welcome message. On start it asks ManageWelcomeMessageViewModel to load the current
 * text and shows it in the edit field through the comment LiveData. On submit it sends the field's
 * text back through the same view model, with the injected API and preferences, while a loading
 * overlay follows the loadingVisible flag.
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
import de.welvotra.newversion.mvvm.viewmodels.manage.general.ManageWelcomeMessageViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ManageWelcomeMessageActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    private lateinit var mViewModel: ManageWelcomeMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_welcome_message)
        (application as ABIHomeApplication)
                .netComponent
                .inject(this)
        mViewModel = ViewModelProviders
                .of(this)
                .get(ManageWelcomeMessageViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { isVisible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (isVisible!!) View.VISIBLE else View.GONE
        })
        // Each value posted to comment replaces the field's entire text with the loaded message.
        mViewModel.comment.observe(this, Observer { welcome ->
            findViewById<EditText>(R.id.message).setText(welcome)
        })
        findViewById<FrameLayout>(R.id.submit).setOnClickListener {
            val messageLayout = findViewById<EditText>(R.id.message)
            mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, messageLayout.text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_welcome_message))
        setBackVisible()
        // Called after the observers are registered and after injection has filled mApi and
        // mPreferencesResources, both of which loadInfo receives.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

}
