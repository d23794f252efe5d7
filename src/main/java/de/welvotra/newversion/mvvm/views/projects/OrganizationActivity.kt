/*
 * Shows the organization menu screen: it inflates the layout, fills its injected fields from the
 * application's component, and hands each tap on the four list entries and the aivy panel to
 * OrganizationViewModel. The view model drives the screen back through two LiveData streams:
 * commandLiveData, handled by the inherited getObserver(), and a Boolean that shows or removes the
 * abiMotto entry. onCreate calls initData last, after all observers and click listeners are in
 * place.
 */
package de.welvotra.newversion.mvvm.views.projects

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.OrganizationViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CommonBulletListItem
import javax.inject.Inject

class OrganizationActivity : BaseActivity() {

    @Inject
    lateinit var mAPI: ABIHomeAPI

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: OrganizationViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.organization_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes. The fields injected just above are read by the click
        // handlers and by initData further down, so injection has to come before them.
        mViewModel = ViewModelProviders.of(this).get(OrganizationViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.getItemsVisibility().observe(this, Observer { setupActivity(it) })

        findViewById<CommonBulletListItem>(R.id.abiMotto).setOnClickListener {
            mViewModel.onAbiMottoClicked()
        }
        findViewById<CommonBulletListItem>(R.id.calendar).setOnClickListener {
            mViewModel.onCalendarClicked()
        }
        findViewById<CommonBulletListItem>(R.id.support).setOnClickListener {
            // The title is resolved from resources here, so the view model receives a plain string
            // rather than a resource id.
            val title = getString(R.string.organization_support_title)
            mViewModel.onSupportClicked(title)
        }
        findViewById<CommonBulletListItem>(R.id.onboarding).setOnClickListener {
            mViewModel.onOnboardingClicked()
        }
        findViewById<ConstraintLayout>(R.id.aivy).setOnClickListener {
            mViewModel.onAivyClick(mPreferencesResources)
        }

        customizeActionBar()
        val title = getString(R.string.projects_organization)
        changeTitle(title)
        setBackVisible()

        mViewModel.initData(mPermissionsProvider)
    }

    private fun setupActivity(isAbimottoVisible: Boolean) {
        val bullet1 = findViewById<CommonBulletListItem>(R.id.abiMotto)
        bullet1.visibility = if (isAbimottoVisible) View.VISIBLE else View.GONE
    }
}
