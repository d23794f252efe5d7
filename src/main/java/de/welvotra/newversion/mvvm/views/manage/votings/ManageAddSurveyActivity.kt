/*
 * Runs the screen for adding a survey, where the only input is a title. onCreate sets the layout
 * and injects the API and preferences before anything can use them. It then gets an
 * activity-scoped view model whose commands go to the inherited observer and whose loading flag
 * shows or hides the loading frame. The add button passes the title text, the API and the
 * preferences to the view model, which does the rest.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageAddSurveyViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class ManageAddSurveyActivity : BaseActivity()
{
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageAddSurveyViewModel

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_add_survey_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ManageAddSurveyViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // A true value shows the loading frame; false sets it to GONE, so it takes no layout
        // space.
        mViewModel.getLoadingVisible().observe(this, Observer { (findViewById<FrameLayout>(R.id.loading)).visibility = if (it!!) View.VISIBLE else View.GONE })

        // The title is read when the button is tapped, so an empty field is passed on as an empty
        // string.
        findViewById<Button>(R.id.addButton).setOnClickListener {
            mViewModel.addButtonClicked(this@ManageAddSurveyActivity, mApi, mPreferencesResources, findViewById<EditText>(R.id.titleEditText).text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.add_survey_title))
        setBackVisible()
    }
}
