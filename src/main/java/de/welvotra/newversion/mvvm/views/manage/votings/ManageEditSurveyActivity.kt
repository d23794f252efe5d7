/*
 * Shows one voting's survey questions so they can be managed, with a switch that activates the
 * survey and a button that adds a question. Injected API and preferences objects are handed with
 * each user action to the view model. The view model publishes loading state, questions, switch
 * state and the voting through LiveData, and this screen mirrors them into the views. Questions
 * are loaded for the "voting_id" extra on creation, and loaded again after an add-question result
 * returns OK.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageEditSurveyViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.SurveyQuestionsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class ManageEditSurveyActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageEditSurveyViewModel

    companion object {
        /**
         * Matched in onActivityResult to recognise the add-question result.
         */
        val ADD_QUESTION_REQUEST_CODE = 1023
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_edit_survey_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(ManageEditSurveyViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // The !! throws if the view model posts a null loading flag.
        mViewModel.loadingVisible.observe(this, Observer {f -> findViewById<FrameLayout>(R.id.loading).visibility = if (f!!) View.VISIBLE else View.GONE})
        // The cast assumes the adapter set further down; LiveData delivers only once the activity
        // is started, after onCreate has assigned it.
        mViewModel.questions.observe(this, Observer { pointList -> (findViewById<RecyclerView>(R.id.questionsContainer)).adapter.let { (it as SurveyQuestionsListAdapter).setData(ArrayList(pointList)) } })
        mViewModel.switchState.observe(this, Observer { activate -> findViewById<Switch>(R.id.activate).isChecked = activate!! })
        mViewModel.voting.observe(this, Observer { voting -> changeTitle(voting?.title) })

        findViewById<Switch>(R.id.activate).setOnCheckedChangeListener { _, isChecked -> mViewModel.activateSurveyChanged(this@ManageEditSurveyActivity, mApi, mPreferencesResources, isChecked) }
        findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener { mViewModel.addButtonClicked() }

        customizeActionBar()
        // The title stays blank until the voting observer supplies the real one.
        changeTitle("")
        setBackVisible()

        val layoutManager = LinearLayoutManager(this)
        val recyclerViewAdapter = SurveyQuestionsListAdapter(listener = object : DeletableListItemClickListener {
            override fun onItemDeleteClicked(index: Int) {
                mViewModel.deleteClicked(this@ManageEditSurveyActivity, mApi, mPreferencesResources, index)
            }

            override fun onItemClicked(index: Int) {
            }
        })

        findViewById<RecyclerView>(R.id.questionsContainer).apply {
            this.layoutManager = layoutManager
            adapter = recyclerViewAdapter
        }

        intent.useExtrasBundle {
            mViewModel.loadOptions(this, mApi, mPreferencesResources, it.getInt("voting_id"))
        }
    }

    override fun onBackPressed() {
        (findViewById<RecyclerView>(R.id.questionsContainer)).adapter.let {
            // Hands the adapter's current list to the view model; super is not called, so default
            // back handling does not run here.
            mViewModel.onBackPressed(this@ManageEditSurveyActivity, mApi, mPreferencesResources, (it as SurveyQuestionsListAdapter).getData())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ADD_QUESTION_REQUEST_CODE -> when (resultCode) {
                // Reloads using this activity's own launch extras, ignoring the returned data, so
                // the list shows the added question.
                Activity.RESULT_OK -> intent.useExtrasBundle {
                    mViewModel.loadOptions(this, mApi, mPreferencesResources, it.getInt("voting_id"))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
