/*
 * Runs the yearbook management screen. Five list items are shown or hidden by Boolean LiveData
 * from a ManageYearbookViewModel. Taps on those items, on the request button and on the video row
 * are passed to the view model's click methods without arguments. onCreate injects first, then
 * registers the observers and listeners, and calls initData last, so the flags it produces reach
 * views that are already observed.
 */
package de.welvotra.newversion.mvvm.views.manage

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageYearbookViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

import javax.inject.Inject

class ManageYearbookActivity : BaseActivity() {

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    /**
     * The view model is created lazily on first access, which happens in onCreate after injection.
     * Every read goes through this property, so ViewModelProviders is asked once per activity
     * instance, and it returns the same view model across configuration changes.
     */
    private val viewModel: ManageYearbookViewModel by lazy {
        ViewModelProviders.of(this).get(ManageYearbookViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_yearbooks_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        viewModel.commandLiveData.observe(this, observer)

        // Each flag maps true to VISIBLE and false to GONE, so a hidden item also gives up its
        // space in the layout; the four observers below follow the same rule for their own items.
        viewModel.profilePagesEnabledObservable.observe(this, androidx.lifecycle.Observer {
            val item = findViewById<CommonBulletListItem>(R.id.profilePage)
            item.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.rankingsEnabledObservable.observe(this, androidx.lifecycle.Observer {
            val item = findViewById<CommonBulletListItem>(R.id.rankings)
            item.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.teachersEnabledObservable.observe(this, androidx.lifecycle.Observer {
            val item = findViewById<CommonBulletListItem>(R.id.teachersGreetings)
            item.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.bloopersEnabledObservable.observe(this, androidx.lifecycle.Observer {
            val item = findViewById<CommonBulletListItem>(R.id.bloopers)
            item.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.commentsEnabledObservable.observe(this, androidx.lifecycle.Observer {
            val item = findViewById<CommonBulletListItem>(R.id.comments)
            item.visibility = if (it) View.VISIBLE else View.GONE
        })

        initClickListeners()
        customizeActionBar()
        changeTitle(getString(R.string.manage_yearbook_title))
        setBackVisible()

        // initData reads the injected preferences and permissions provider, so it must stay after
        // the inject call. It runs after observers and listeners are attached, so the flags it
        // sets are shown at once.
        viewModel.initData(mPreferencesResources, mPermissionsProvider)
    }

    /**
     * Each listener only forwards the tap to the view model. A GONE item does not receive touch
     * events, so items hidden by the observers above cannot trigger their handlers.
     */
    private fun initClickListeners() {
        findViewById<CommonBulletListItem>(R.id.profilePage).setOnClickListener {
            viewModel.onProfilePagesClicked()
        }

        findViewById<CommonBulletListItem>(R.id.rankings).setOnClickListener {
            viewModel.onRankingsClicked()
        }

        findViewById<CommonBulletListItem>(R.id.teachersGreetings).setOnClickListener {
            viewModel.onTeachersClicked()
        }

        findViewById<CommonBulletListItem>(R.id.bloopers).setOnClickListener {
            viewModel.onBloopersClicked()
        }

        findViewById<CommonBulletListItem>(R.id.comments).setOnClickListener {
            viewModel.onCommentsClicked()
        }

        findViewById<Button>(R.id.requestYearbooksButton).setOnClickListener {
            viewModel.onRequestClicked()
        }

        findViewById<LinearLayout>(R.id.video).setOnClickListener {
            viewModel.onVideoClicked()
        }
    }
}
