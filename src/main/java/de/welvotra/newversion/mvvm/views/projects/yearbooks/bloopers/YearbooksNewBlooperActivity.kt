/*
 * Collects the text of a new blooper and passes it to YearbooksNewBlooperViewModel on submit. The
 * view model controls the loading overlay and whether submit is enabled, and sends its commands to
 * the base activity's observer, including the one that ends the screen. The activity only forwards
 * the message text together with itself, the API and the preferences.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentBlooperNewLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.bloopers.YearbooksNewBlooperViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Writes a new blooper; a successful submit finishes with RESULT_OK (request 1004).
 */
class YearbooksNewBlooperActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksNewBlooperViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentBlooperNewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(YearbooksNewBlooperViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // Nothing else in the activity changes the button's state, so when submit is allowed is
        // decided only by the view model.
        mViewModel.buttonEnableStatus.observe(this, Observer { enabled -> binding.submit.isEnabled = enabled })

        binding.submit.setOnClickListener {
            // The message is read as plain text at tap time and passed to the view model
            // unchanged, with no trimming or check here.
            mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, binding.message.text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_new_blooper_title))
        setBackVisible()
    }
}
