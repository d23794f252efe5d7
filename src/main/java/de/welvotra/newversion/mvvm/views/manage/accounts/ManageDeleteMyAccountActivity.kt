/*
 * Runs the account-deletion screen, a two-page flow held in a ViewFlipper. Injected dependencies
 * are set on the activity, and the ViewModel's LiveData values drive the loading overlay, the
 * visible page and the up arrow. Every button only forwards the click to the ViewModel, which
 * decides when the page changes. The confirm button sends the typed password together with the
 * injected API and preferences. Injection happens in onCreate before any listener is attached, so
 * mApi and mPreferencesResources are set before a click can read them.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageDeleteMyAccountViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class ManageDeleteMyAccountActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPermissionProvider: PermissionsProvider

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageDeleteMyAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.manage_delete_account_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders ties the ViewModel to this activity, so its state and LiveData
        // survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(ManageDeleteMyAccountViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loading.observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).visibility = if (it) View.VISIBLE else View.GONE
        })

        // Value 0 selects the first page and 1 the second; any other value is ignored. The
        // displayedChild checks are needed because ViewFlipper wraps around: emitting 1 again
        // while page 1 is shown would otherwise call showNext and return to page 0.
        mViewModel.view.observe(this, Observer<Int> {
            when (it) {
                0 -> {
                    if (findViewById<ViewFlipper>(R.id.containerFlipper).displayedChild == 1) {
                        findViewById<ViewFlipper>(R.id.containerFlipper).showPrevious()
                    }
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
                1 -> {
                    if (findViewById<ViewFlipper>(R.id.containerFlipper).displayedChild == 0) {
                        findViewById<ViewFlipper>(R.id.containerFlipper).showNext()
                    }
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        })

        findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            mViewModel.cancelClicked()
        }

        findViewById<Button>(R.id.deleteButton).setOnClickListener {
            mViewModel.continueClicked()
        }

        // Routes the on-screen arrow through the same ViewModel handling as the system back key.
        findViewById<ImageView>(R.id.backArrow).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.confirmButton).setOnClickListener {
            // The password is read when the button is clicked, so an empty field is passed on as
            // an empty string.
            mViewModel.confirmButtonClicked(this, mApi, mPreferencesResources, findViewById<EditText>(R.id.password).text.toString())
        }

    }

    /**
     * super is not called, so back never finishes the activity here; the ViewModel decides what
     * back does.
     */
    override fun onBackPressed() {
        mViewModel.onBackClicked()
    }


}
