/*
 * Shows the Abishirts screen and hands every tap on its three buttons and two list entries to
 * AbishirtsViewModel. The view model answers by posting commands on commandLiveData, and the
 * observer from getObserver() handles them, so the activity itself holds no screen logic beyond
 * wiring.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.hoodies.AbishirtsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

class AbishirtsActivity : BaseActivity() {

    /**
     * Created on first access in onCreate. ViewModelProviders keeps this instance across activity
     * recreation, so view-model state survives a rotation.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(AbishirtsViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abishirts_layout)
        customizeActionBar()
        changeTitle(getString(R.string.abishirts_title))
        setBackVisible()

        // Attached before any click listener is set, so a command posted in response to a tap
        // always has an observer. With this activity as owner, delivery stops once it is
        // destroyed.
        mViewModel.commandLiveData.observe(this, getObserver())

        findViewById<Button>(R.id.abishirtsCollectionButton)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mViewModel.handleCollectionsClick()
                }
            })

        findViewById<Button>(R.id.requestShirtsButton)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mViewModel.handleRequestClick()
                }
            })

        findViewById<Button>(R.id.videoButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.onVideoClicked()
            }
        })

        // The hoodies and motto entries are CommonBulletListItem widgets, not buttons, but they
        // take the same plain click listener.
        findViewById<CommonBulletListItem>(R.id.hoodiesButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.openHoodies()
            }
        })

        findViewById<CommonBulletListItem>(R.id.abimottoButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.openAbimottoArchive()
            }
        })
    }
}
