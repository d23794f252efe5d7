/*
 * Shows a settings menu of five rows, each visible only while its Boolean LiveData in
 * ManageGeneralSettingsViewModel holds true, and passes a tap on any row to the matching
 * view-model handler. Injection must run before initData, which receives the injected preferences
 * and permissions objects. The view model then drives which rows appear, and its commandLiveData
 * events go to the observer from getObserver.
 */
package de.welvotra.newversion.mvvm.views.manage.general

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageGeneralSettingsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CommonBulletListItem
import javax.inject.Inject

class ManageGeneralSettingsActivity : BaseActivity() {

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    /**
     * Created on first access and scoped to this activity through ViewModelProviders, so a
     * recreated activity gets the same instance with its LiveData values kept.
     */
    private val viewModel: ManageGeneralSettingsViewModel by lazy {
        ViewModelProviders.of(this)
                .get(ManageGeneralSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_general_settings_layout)
        (application as ABIHomeApplication)
                .netComponent
                .inject(this)

        // These observers are bound to this activity's lifecycle, so updates reach the views only
        // while it is active and stop once it is destroyed.
        viewModel.commandLiveData.observe(this, getObserver())
        // Each visibility observer expects a non-null value: true shows the row, and false uses
        // GONE so the row takes no space in the layout.
        viewModel.modulesEnabledObservable.observe(this, Observer<Boolean> { isEnabled ->
            findViewById<CommonBulletListItem>(R.id.modulesEnabled).visibility = if (isEnabled!!) View.VISIBLE else View.GONE
        })
        viewModel.manageGradeEnabledObservable.observe(this, Observer { isEnabled ->
            findViewById<CommonBulletListItem>(R.id.manageGrade).visibility = if (isEnabled!!) View.VISIBLE else View.GONE
        })
        viewModel.manageTeachersEnabledObservable.observe(this, Observer { isEnabled ->
            findViewById<CommonBulletListItem>(R.id.manageTeachers).visibility = if (isEnabled!!) View.VISIBLE else View.GONE
        })
        viewModel.welcomeMessageEnabledObservable.observe(this, Observer { isEnabled ->
            findViewById<CommonBulletListItem>(R.id.welcome).visibility = if (isEnabled!!) View.VISIBLE else View.GONE
        })
        viewModel.abimottoEnabledObservable.observe(this, Observer { isEnabled ->
            findViewById<CommonBulletListItem>(R.id.abimotto).visibility = if (isEnabled!!) View.VISIBLE else View.GONE
        })
        initClickListeners()

        customizeActionBar()
        changeTitle(getString(R.string.manage_general_settings_title))
        setBackVisible()
        // Runs last because both arguments come from the inject call above, and the lateinit
        // fields throw if they are read before injection.
        viewModel.initData(mPreferencesResources, mPermissionsProvider)
    }

    /**
     * Each listener only delegates, so what a tap does is decided in the view model. The row ids
     * match those whose visibility is observed in onCreate.
     */
    private fun initClickListeners() {
        findViewById<CommonBulletListItem>(R.id.modulesEnabled)
                .setOnClickListener { viewModel.onModulesEnabledClicked() }
        findViewById<CommonBulletListItem>(R.id.manageGrade)
                .setOnClickListener { viewModel.onManageGradeClicked() }
        findViewById<CommonBulletListItem>(R.id.manageTeachers)
                .setOnClickListener { viewModel.onManagerTeacherClicked() }
        findViewById<CommonBulletListItem>(R.id.welcome)
                .setOnClickListener { viewModel.onWelcomeMessageClicked() }
        findViewById<CommonBulletListItem>(R.id.abimotto)
                .setOnClickListener { viewModel.onAbiMottoClicked() }
    }

}
