/*
 * Shows a yearbooks menu whose entries appear or hide according to a list of ids emitted by
 * YearbooksViewModel, with an empty-state panel when that list is empty. onCreate injects
 * dependencies, gets the view model, subscribes to its command and visibility streams, wires each
 * entry and button to a matching view model handler, then starts the view model with the injected
 * permissions provider. User actions all go through the view model, and the activity only renders
 * what the view model emits.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.YearbooksViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.widgets.CommonBulletListItem
import javax.inject.Inject

class YearbooksActivity : BaseActivity() {

    /**
     * Filled by the network component injection in onCreate and read only when it is passed to the
     * view model's start call.
     */
    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    private lateinit var mViewModel: YearbooksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yearbooks_layout)


        (application as ABIHomeApplication).netComponent
                .inject(this)

        // The view model is obtained after injection, and start is called last, so
        // mPermissionsProvider is set by the time it is read; reading the lateinit field any
        // earlier would throw.
        mViewModel = ViewModelProviders.of(this).get(YearbooksViewModel::class.java)
        // Commands from the view model are handed to the observer supplied by BaseActivity.
        mViewModel.commandLiveData
                .observe(this, getObserver())
        // Runs on every emitted list. An empty list shows the empty-state panel, and because every
        // entry check then fails, it also hides all entries; a list holding only 27 shows just the
        // photos entry and hides the panel.
        mViewModel.getItemsVisibility()
                .observe(this, Observer { visible ->
                    findViewById<LinearLayout>(R.id.yearbooksEmpty).visibility = if(visible.isEmpty()) View.VISIBLE else View.GONE

                    // Each option is shown only when its id is in the visible list
                    findViewById<CommonBulletListItem>(R.id.profile).visibility = when {
                        visible.contains(13) -> View.VISIBLE
                        else -> View.GONE
                    }
                    findViewById<CommonBulletListItem>(R.id.photos).visibility = when {
                        visible.contains(27) -> View.VISIBLE
                        else -> View.GONE
                    }
                    findViewById<CommonBulletListItem>(R.id.bloopers).visibility = when {
                        visible.contains(28) -> View.VISIBLE
                        else -> View.GONE
                    }
                    findViewById<CommonBulletListItem>(R.id.comments).visibility = when {
                        visible.contains(25) -> View.VISIBLE
                        else -> View.GONE
                    }
                    findViewById<CommonBulletListItem>(R.id.surveys).visibility = when {
                        visible.contains(23) -> View.VISIBLE
                        else -> View.GONE
                    }
                    findViewById<CommonBulletListItem>(R.id.greetings).visibility = when {
                        visible.contains(96) -> View.VISIBLE
                        else -> View.GONE
                    }
                    findViewById<CommonBulletListItem>(R.id.individual).visibility = when {
                        visible.contains(26) -> View.VISIBLE
                        else -> View.GONE
                    }
                })

        // Each entry only forwards its click to the view model; hidden entries keep their
        // listeners but cannot be tapped while GONE.
        findViewById<CommonBulletListItem>(R.id.profile).setOnClickListener { mViewModel.onProfileClicked() }
        findViewById<CommonBulletListItem>(R.id.photos).setOnClickListener { mViewModel.onPhotosClicked() }
        findViewById<CommonBulletListItem>(R.id.bloopers).setOnClickListener { mViewModel.onBloopersClicked() }
        findViewById<CommonBulletListItem>(R.id.comments).setOnClickListener { mViewModel.onCommentsClicked() }
        findViewById<CommonBulletListItem>(R.id.surveys).setOnClickListener { mViewModel.onSurveysClicked() }
        findViewById<CommonBulletListItem>(R.id.greetings).setOnClickListener { mViewModel.onGreetingsClicked() }
        findViewById<CommonBulletListItem>(R.id.individual).setOnClickListener { mViewModel.onIndividualClicked() }
        findViewById<Button>(R.id.requestYearbooksButton).setOnClickListener { mViewModel.onRequestClicked() }
        findViewById<Button>(R.id.videoButton).setOnClickListener { mViewModel.onVideoClicked() }

        customizeActionBar()
        changeTitle(getString(R.string.projects_yearbooks))
        setBackVisible()

        // Called after all observers are attached, so values the view model posts while starting
        // are rendered by this screen.
        mViewModel.start(mPermissionsProvider)
    }
}
