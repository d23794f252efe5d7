/*
 * Shows the screen for writing a new forum message and hands all real work to
 * ForumMessageNewViewModel. onCreate injects the API and preferences, gets the view model and ties
 * its command and loading LiveData to the UI. It sends the submit tap, with the typed text, to the
 * view model and then passes it the intent extras. Injection has to happen before any submit tap,
 * because the click handler reads both injected fields.
 */
package de.welvotra.newversion.mvvm.views.forum

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.forum.ForumMessageNewViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import javax.inject.Inject

class ForumMessageNewActivity : BaseActivity() {
    @Inject lateinit var mApi: ABIHomeAPI
    @Inject lateinit var mPreferencesResources: PreferencesResources
    private lateinit var mViewModel: ForumMessageNewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_forum_message_new_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(ForumMessageNewViewModel::class.java)

        mViewModel.commandLiveData.observe(this, observer)

        mViewModel.loadingVisible.observe(this, Observer<Boolean>  { b ->
            val ldv = findViewById<FrameLayout>(R.id.loading)
            // The non-null assertion throws if the view model ever posts null to loadingVisible.
            ldv.visibility = if (b!!) View.VISIBLE else View.GONE
        })

        findViewById<FrameLayout>(R.id.submit).setOnClickListener {
            // The EditText is read when the tap happens, so the view model gets whatever text is
            // in the field at that moment.
            mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, findViewById<EditText>(R.id.message).text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.forum_message_new_screen_title))
        setBackVisible()

        intent.useExtrasBundle {
            mViewModel.setBundle(it)
        }
    }
}
