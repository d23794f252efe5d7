/*
 * Shows and edits comment settings. The view model's LiveData drives the loading overlay, the
 * character-limit seek bar, three switches and the deadline text, and edits on those widgets go
 * back to the view model with the injected API, preferences and permissions objects. The layout
 * must be set before any findViewById, and injection must run before a listener can use the
 * injected fields. Observers are registered before loadInfo, and back always reports RESULT_OK.
 */
package de.welvotra.newversion.mvvm.views.manage

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageCommentsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class ManageCommentsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    private lateinit var mViewModel: ManageCommentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_comments_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // The view model is scoped to this activity, so it and its LiveData survive a
        // configuration change and the recreated activity observes them again.
        mViewModel = ViewModelProviders.of(this).get(ManageCommentsViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // Each observer unwraps its value with !!, so a null emission throws instead of leaving
        // the widget unchanged.
        mViewModel.getLoadingVisible().observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible!!) View.VISIBLE else View.GONE
        })
        // One value sets both the bar position and the label, so a limit of 250 puts the thumb at
        // 250 and shows the text 250.
        mViewModel.getCharactersLength().observe(this, Observer { value ->
            findViewById<SeekBar>(R.id.seekBar).progress = value!!
            findViewById<TextView>(R.id.maxCharacters).text = value.toString()
        })
        mViewModel.getSeeOwnState().observe(this, Observer { value ->
            findViewById<Switch>(R.id.seeOwnComments).isChecked = value!!
        })
        mViewModel.getSeeAllState().observe(this, Observer { value ->
            findViewById<Switch>(R.id.allowLikes).isChecked = value!!
        })
        mViewModel.getAnonymouslyCommentsState().observe(this, Observer { value ->
            findViewById<Switch>(R.id.anonymouslyComments).isChecked = value!!
        })
        // The deadline label is made visible as soon as a value arrives.
        mViewModel.getDeadline().observe(this, Observer { value ->
            findViewById<TextView>(R.id.deadline).text = value
            findViewById<TextView>(R.id.deadline).visibility = View.VISIBLE
        })

        val seekBar = findViewById<SeekBar>(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Only releasing the thumb sends the limit, so one drag makes one update call with the
            // final progress; positions during the drag are neither sent nor shown in the label.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mViewModel.updateCharacterLimits(this@ManageCommentsActivity, mApi, mPreferencesResources, seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
        })

        // Android also calls this listener when an observer above sets isChecked and the state
        // changes, so those pushed values pass through the update methods too.
        findViewById<Switch>(R.id.seeOwnComments)
                .setOnCheckedChangeListener { _, isChecked ->
                    mViewModel.updateSeeOwnComments(this@ManageCommentsActivity, mApi, mPreferencesResources, isChecked)
                }

        findViewById<Switch>(R.id.allowLikes)
                .setOnCheckedChangeListener { _, isChecked ->
                    mViewModel.updateAllowLikes(this@ManageCommentsActivity, mApi, mPreferencesResources, mPermissionsProvider, isChecked)
                }

        findViewById<Switch>(R.id.anonymouslyComments)
                .setOnCheckedChangeListener { _, isChecked ->
                    mViewModel.updateAnonymouslyComments(this@ManageCommentsActivity, mApi, mPreferencesResources, isChecked)
                }

        val deadline = findViewById<TextView>(R.id.deadline)
        deadline.setOnClickListener {
            mViewModel.onDeadlineClick(this, mApi, mPreferencesResources)
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_comments_title))
        setBackVisible()


        // Runs last so every observer is attached before loading starts.
        mViewModel.loadInfo(this, mApi, mPreferencesResources, mPermissionsProvider)

    }


    /**
     * Back finishes with RESULT_OK rather than the default canceled result.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
