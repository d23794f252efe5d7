/*
 * Shows and edits the signed-in user's profile. onCreate injects dependencies and binds the view
 * model's live data to the name, email and phone fields, the gender toggles and the picture. It
 * also wires click handlers that forward to the view model, then calls loadInfo to fill the
 * screen. Edits stay in the views until back is pressed. onBackPressed then reads the fields and
 * toggles and passes them, with the API, to onBackClicked.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User.Gender
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageMyAccountViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.ToggleButton
import de.welvotra.newversion.utils.widgets.ToggleImageButton
import javax.inject.Inject

class ManageMyAccountActivity : BaseActivity() {
    private lateinit var mViewModel: ManageMyAccountViewModel

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPermissionProvider: PermissionsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_account_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(
                ManageMyAccountViewModel::class.java
        )

        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer<Boolean> { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        mViewModel.nameLiveEvent.observe(this, Observer<String> { name ->
            findViewById<EditText>(R.id.name)!!.setText(name)
            findViewById<TextView>(R.id.userName)!!.text = name
        })
        mViewModel.emailLiveEvent.observe(this, Observer<String> { email ->
            findViewById<EditText>(R.id.email)!!.setText(email)
        })
        mViewModel.genderLiveEvent.observe(this, Observer<Gender> { gender ->
            findViewById<ToggleImageButton>(R.id.genderFemale).isChecked = (gender == Gender.Female)
            findViewById<ToggleImageButton>(R.id.genderMale).isChecked = (gender == Gender.Male)
            // Both Undefined and Both check the divers toggle. A user loaded as Both is therefore
            // saved as Undefined, because onBackPressed maps a checked divers toggle to Undefined.
            findViewById<ToggleButton>(R.id.genderDivers).isChecked = (gender == Gender.Undefined || gender == Gender.Both)
            // Only show a gender placeholder while no picture has been set
            if(findViewById<RoundedImageView>(R.id.userImage).drawable == null) {
                findViewById<RoundedImageView>(R.id.userImage).setImageResource(
                        when (gender) {
                            Gender.Female -> R.drawable.ic_female
                            Gender.Male -> R.drawable.ic_male
                            else -> R.drawable.avatar
                        }
                )
            }
        })
        mViewModel.phoneNumberLiveEvent.observe(this, Observer<String> { phone ->
            findViewById<EditText>(R.id.phone)!!.setText(phone)
        })
        // Setting the bitmap replaces any placeholder the gender observer put in, whichever of the
        // two events arrives first.
        mViewModel.pictureLiveEvent.observe(this, Observer<Bitmap> { bitmap ->
            findViewById<RoundedImageView>(R.id.userImage)!!.setImageBitmap(bitmap)
        })

        findViewById<Button>(R.id.deleteButton)!!.setOnClickListener {
            mViewModel.onDeleteClicked()
        }

        // Each pencil icon enables its matching field and focuses it so the user can type. These
        // handlers are the only place here where the fields are enabled.
        findViewById<ImageView>(R.id.editName)!!.setOnClickListener {
            findViewById<EditText>(R.id.name)!!.isEnabled = true
            findViewById<EditText>(R.id.name)!!.requestFocus()
        }
        findViewById<ImageView>(R.id.editEmail)!!.setOnClickListener {
            findViewById<EditText>(R.id.email)!!.isEnabled = true
            findViewById<EditText>(R.id.email)!!.requestFocus()
        }
        findViewById<ImageView>(R.id.editPhone)!!.setOnClickListener {
            findViewById<EditText>(R.id.phone)!!.isEnabled = true
            findViewById<EditText>(R.id.phone)!!.requestFocus()
        }

        // Each toggle reports a fixed gender to the view model; the divers toggle always sends
        // Undefined, never Both.
        findViewById<ToggleImageButton>(R.id.genderMale).setOnClickListener {
            mViewModel.updateGender(Gender.Male)
        }
        findViewById<ToggleImageButton>(R.id.genderFemale).setOnClickListener {
            mViewModel.updateGender(Gender.Female)
        }
        findViewById<ToggleButton>(R.id.genderDivers).setOnClickListener {
            mViewModel.updateGender(Gender.Undefined)
        }

        findViewById<ConstraintLayout>(R.id.committees).setOnClickListener {
            mViewModel.onCommitteesClicked()
        }

        customizeActionBar()
        changeTitle(
                getString(R.string.manage_account_title)
        )
        setBackVisible()
        // Zero elevation removes the action bar's shadow.
        supportActionBar?.elevation = 0f

        // Loading comes last so that every observer above is already registered when the data is
        // posted.
        mViewModel.loadInfo(mPreferencesResources, mPicasso)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.manage_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Logout returns true to mark the item as handled. Any other item, such as the back arrow,
     * falls through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.manage_main_logout -> {
            mViewModel.logoutClicked(mPreferencesResources)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The order of checks decides ties: Female is tested first, so it wins if both icon
        // toggles are checked. If neither is checked, as when divers is selected, the result is
        // Undefined.
        val gender = when {
            findViewById<ToggleImageButton>(R.id.genderFemale).isChecked -> Gender.Female
            findViewById<ToggleImageButton>(R.id.genderMale).isChecked -> Gender.Male
            else -> Gender.Undefined
        }
        val name = findViewById<EditText>(R.id.name)!!.text.toString()
        val email = findViewById<EditText>(R.id.email)!!.text.toString()
        val phone = findViewById<EditText>(R.id.phone)!!.text.toString()

        // super.onBackPressed is not called here. The activity passes itself to onBackClicked
        // together with the edited values.
        mViewModel.onBackClicked(
                this, mPreferencesResources, mApi,
                name, gender, email, phone
        )
    }
}
