/*
 * Shows and edits one account that arrives in the launching intent as a JSON string under "user".
 * A "user_is_teacher" flag decides whether that string is parsed as a Teacher or a User. onCreate
 * injects dependencies, gets the view model and attaches observers so its live data fills the
 * name, picture, gender, level and loading overlay. It then passes the parsed account to loadInfo.
 * The delete button goes through the view model with the same flag, and pressing back reads the
 * form and sends it to updateUser without calling the base back handling.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageUserAccountViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import javax.inject.Inject

class ManageUserAccountActivity : BaseActivity() {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mPermissionProvider: PermissionsProvider
    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageUserAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_user_account_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        // ViewModelProviders returns the same view model instance for this activity across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(ManageUserAccountViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.getLoadingVisible().observe(this, Observer {
            // The overlay frame is shown while the view model reports loading and removed from
            // layout otherwise.
            findViewById<FrameLayout>(R.id.loading).visibility = if (it!!) View.VISIBLE else View.GONE
        })
        mViewModel.getNameLiveEvent().observe(this, Observer {
            findViewById<EditText>(R.id.name).setText(it)
        })
        mViewModel.getPictureLiveEvent().observe(this, Observer {
            findViewById<RoundedImageView>(R.id.picture).setImageBitmap(it)
        })
        mViewModel.getGenderLiveEvent().observe(this, Observer {
            // Gender values other than the three listed, such as Both, leave the radio selection
            // unchanged.
            when (it) {
                User.Gender.Female -> findViewById<RadioGroup>(R.id.gender).check(R.id.female)
                User.Gender.Male -> findViewById<RadioGroup>(R.id.gender).check(R.id.male)
                User.Gender.Undefined -> findViewById<RadioGroup>(R.id.gender).check(R.id.notSet)
                else -> {}
            }
        })
        mViewModel.getLevelVisibilityLiveEvent().observe(this, Observer {
            // The level radio group and its label are shown or hidden together.
            findViewById<RadioGroup>(R.id.level).visibility = if (it!!) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.levelLabel).visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.getLevelLiveEvent().observe(this, Observer {
            when (it) {
                User.UserLevel.Admin -> findViewById<RadioGroup>(R.id.level).check(R.id.admin)
                User.UserLevel.Normal -> findViewById<RadioGroup>(R.id.level).check(de.abihome.abihome.R.id.user)
                else -> {}
            }
        })
        findViewById<Button>(R.id.deleteButton).setOnClickListener {
            // The teacher flag is read from the intent extras at click time, so deletion follows
            // the same teacher or user choice that was used when loading.
            intent.useExtrasBundle {
                mViewModel.onDeleteClicked(this, mPreferencesResources, it.getBoolean("user_is_teacher"), mApi)
            }
        }
        findViewById<ImageView>(R.id.editName).setOnClickListener {
            // The name field becomes editable only after the edit icon is tapped.
            findViewById<EditText>(R.id.name).isEnabled = true
            findViewById<EditText>(R.id.name).requestFocus()
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_account_title))
        setBackVisible()
        intent.useExtrasBundle {
            val user = it.getString("user")
            // Gson parses the same JSON string into Teacher when the flag is true and into User
            // otherwise; a missing flag reads as false.
            val mUser: Any = if (it.getBoolean("user_is_teacher")) {
                findViewById<Button>(R.id.deleteButton).setText(R.string.manage_account_delete_button)
                mGson.fromJson(user, Teacher::class.java)
            } else {
                findViewById<Button>(R.id.deleteButton).setText(R.string.manage_account_delete_button)
                mGson.fromJson(user, User::class.java)
            }

            mViewModel.loadInfo(mPreferencesResources, mPicasso, it.getBoolean("user_is_teacher"), mUser)
        }
    }

    override fun onBackPressed() {
        // A gender group with no checked button, or any unlisted id, maps to Both.
        val userGender = when (findViewById<RadioGroup>(R.id.gender).checkedRadioButtonId) {
            R.id.female -> User.Gender.Female
            R.id.male -> User.Gender.Male
            R.id.notSet -> User.Gender.Undefined
            else -> User.Gender.Both
        }
        // Any choice other than the admin button, including no selection, yields Normal.
        val level = if (findViewById<RadioGroup>(R.id.level).checkedRadioButtonId == R.id.admin)
            User.UserLevel.Admin
        else User.UserLevel.Normal
        val name: EditText = findViewById(R.id.name)
        // The current form values are sent to updateUser.
        mViewModel.updateUser(this, mApi, mPreferencesResources, name.text.toString(), userGender, level)
    }
}
