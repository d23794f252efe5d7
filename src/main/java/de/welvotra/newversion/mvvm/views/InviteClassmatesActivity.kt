/*
 * Screen for inviting classmates. It shows the invitation layout and passes submit clicks to
 * InviteClassmatesViewModel together with the injected API and preferences. It also shows or hides
 * a loading overlay as the view model reports, and routes the view model's commands to observer.
 */
package de.welvotra.newversion.mvvm.views

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.InviteClassmatesViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class InviteClassmatesActivity : BaseActivity() {
	private lateinit var mViewModel: InviteClassmatesViewModel

	@Inject
	lateinit var mApi: ABIHomeAPI

	@Inject
	lateinit var mPreferencesResources: PreferencesResources

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.invitation_popup_layout)

		(application as ABIHomeApplication).netComponent.inject(this)

		// mApi and mPreferencesResources are injected just above, before any submit click can pass
		// them on.
		mViewModel = ViewModelProviders.of(this).get(InviteClassmatesViewModel::class.java)
		mViewModel.commandLiveData.observe(this, observer)
		mViewModel.loadingObservable.observe(this, Observer {
			// Only true shows the overlay; false or null hides it with GONE, so it takes no space.
			findViewById<FrameLayout>(R.id.loading).visibility = if (it == true) View.VISIBLE else View.GONE
		})

		findViewById<Button>(R.id.invitationSubmit).setOnClickListener {
			mViewModel.handleShareClick(this, mApi, mPreferencesResources)
		}

		customizeActionBar()

		setBackVisible()
		changeTitle(getString(R.string.invitation_popup_title))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The toolbar's home item is handled exactly like the back key.
			android.R.id.home -> {
				onBackPressed()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}
}
