/*
 * Manages blooper settings. After injection it binds view-model LiveData to a loading indicator, a
 * character-limit seek bar and label, a likes switch and a deadline text, then asks the view model
 * to load the current settings. User edits flow back the other way, each passing this activity,
 * the API and the preferences to the view model. The deadline stays hidden until its first value
 * arrives.
 */
package de.welvotra.newversion.mvvm.views.manage

import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageBloopersViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import kotlinx.android.synthetic.main.manage_bloopers_layout.*

import javax.inject.Inject

class ManageBloopersActivity : BaseActivity(){
    @Inject
    lateinit var mApi : ABIHomeAPI
    @Inject
    lateinit var mPermissionProvider : PermissionsProvider
    @Inject
    lateinit var mPreferencesResources : PreferencesResources

    /**
     * Assigned in onCreate; touching it before then throws.
     */
    private lateinit var mViewModel : ManageBloopersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_bloopers_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(ManageBloopersViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { loading.visibility = if(it) View.VISIBLE else View.GONE })
        // Setting progress here does not call the view model, because the listener below only
        // reports from onStopTrackingTouch, which programmatic updates do not trigger.
        mViewModel.charactersLength.observe(this, Observer {
            seekBar.progress = it
            maxCharacters.text = "$it"
        })

        mViewModel.switchState.observe(this, Observer {
            allowLikes.isChecked = it
        })

        mViewModel.deadline.observe(this, Observer {
            deadline.text = it
            deadline.visibility = View.VISIBLE
        })

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Only the final position after a drag is sent, giving one update per gesture rather
            // than one per progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mViewModel.updateCharacterLimits(this@ManageBloopersActivity, mApi, mPreferencesResources, seekBar.progress)
            }
        })

        allowLikes.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updateAllowLikes(this@ManageBloopersActivity, mApi, mPreferencesResources, mPermissionProvider, isChecked)
        }

        deadline.setOnClickListener {
            mViewModel.onDeadlineClick(this@ManageBloopersActivity, mApi, mPreferencesResources)
        }
        customizeActionBar()
        changeTitle(getString(R.string.manage_bloopers_title))
        setBackVisible()

        // Called last, after every observer and listener is attached, so the loaded values reach
        // the views.
        mViewModel.loadInfo(this@ManageBloopersActivity, mApi, mPreferencesResources, mPermissionProvider)

    }
}
