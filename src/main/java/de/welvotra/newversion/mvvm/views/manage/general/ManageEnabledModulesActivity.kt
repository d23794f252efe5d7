/*
 * Shows an on/off switch for nine app modules and keeps each row's highlighted state in step with
 * the view model. Each row is a LinearLayout whose isSelected value mirrors a Boolean LiveData
 * from ManageEnabledModulesViewModel. Tapping a row asks the view model to switch that module to
 * the opposite of its current state. The row changes only when the view model publishes a new
 * value. A loading overlay follows loadingVisible. The first state comes from fetchSettingsState,
 * which runs after every observer and click listener is in place.
 */
package de.welvotra.newversion.mvvm.views.manage.general

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.general.ManageEnabledModulesViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class ManageEnabledModulesActivity : BaseActivity() {

    /**
     * Filled by the injection call in onCreate. Reading any of these three lateinit fields before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    /**
     * Created lazily on first use, which is after super.onCreate. ViewModelProviders.of(this)
     * scopes it to this activity, so the same instance and its LiveData values survive a
     * configuration change.
     */
    private val mViewModel: ManageEnabledModulesViewModel by lazy {
        ViewModelProviders.of(this).get(ManageEnabledModulesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below. The injection on the next
        // line must run before fetchSettingsState at the end, because that call reads the injected
        // fields.
        setContentView(R.layout.manage_enabled_modules_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        // Commands from the view model go to the observer that BaseActivity supplies through
        // getObserver.
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).apply {
                // The !! throws a NullPointerException if the view model ever posts null here. The
                // same holds for every selection observer below.
                visibility = if (it!!) View.VISIBLE else View.GONE
            }
        })
        // Every observer is tied to this activity's lifecycle. On re-creation, each LiveData
        // delivers its latest value again, so the highlighted rows are restored without a new
        // fetch.
        mViewModel.abiMottoSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.abiMotto).apply {
                isSelected = it!!
            }
        })
        mViewModel.profilePageSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.profilePage).apply {
                isSelected = it!!
            }
        })
        mViewModel.photosSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.photos).apply {
                isSelected = it!!
            }
        })
        mViewModel.bloopersSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.bloopers).apply {
                isSelected = it!!
            }
        })
        mViewModel.commentsSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.comments).apply {
                isSelected = it!!
            }
        })
        mViewModel.rankingsSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.rankings).apply {
                isSelected = it!!
            }
        })
        mViewModel.individualPagesSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.individualPages).apply {
                isSelected = it!!
            }
        })
        mViewModel.greetingsSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.greetings).apply {
                isSelected = it!!
            }
        })
        mViewModel.clothingSelected.observe(this, Observer {
            findViewById<LinearLayout>(R.id.clothing).apply {
                isSelected = it!!
            }
        })
        // Each click passes the negation of the row's current isSelected as the requested state.
        // For example, a highlighted row sends false, meaning turn the module off. The listener
        // never sets isSelected itself, so the row changes only when the matching LiveData
        // observer above receives the new value.
        findViewById<LinearLayout>(R.id.abiMotto).apply {
            setOnClickListener {
                mViewModel.onAbiMottoClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.abiMotto).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.profilePage).apply {
            setOnClickListener {
                mViewModel.onProfilePagesClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.profilePage).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.photos).apply {
            setOnClickListener {
                mViewModel.onPhotosClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.photos).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.bloopers).apply {
            setOnClickListener {
                mViewModel.onBloopersClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.bloopers).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.comments).apply {
            setOnClickListener {
                mViewModel.onCommentsClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.comments).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.rankings).apply {
            setOnClickListener {
                mViewModel.onRankingsClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.rankings).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.individualPages).apply {
            setOnClickListener {
                mViewModel.onIndividualPagesClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.individualPages).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.greetings).apply {
            setOnClickListener {
                mViewModel.onGreetingsClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.greetings).isSelected, mPermissionsProvider)
            }
        }
        findViewById<LinearLayout>(R.id.clothing).apply {
            setOnClickListener {
                mViewModel.onClothingClicked(this@ManageEnabledModulesActivity, mApi, mPreferencesResources, !findViewById<LinearLayout>(R.id.clothing).isSelected, mPermissionsProvider)
            }
        }

        // These action bar helpers come from BaseActivity. They set the title to the module-enable
        // string and show the back button.
        customizeActionBar()
        changeTitle(getString(R.string.manage_general_settings_module_enable))
        setBackVisible()
        // This call is made last, so any values it posts reach observers that are already
        // registered.
        mViewModel.fetchSettingsState(mApi, mPreferencesResources, mPermissionsProvider)
    }
}
