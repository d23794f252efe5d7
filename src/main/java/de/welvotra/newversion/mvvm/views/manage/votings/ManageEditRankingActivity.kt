/*
 * Screen for editing the questions of a ranking voting. It binds the ManageEditRankingViewModel's
 * LiveData to the loading indicator, question list, activation switch and title, and hands user
 * actions to the view model together with the injected API and preferences. Dependencies are
 * injected before any call that uses mApi. The question list is first loaded from the "voting_id"
 * extra and is loaded again when request 1021 returns RESULT_OK.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageEditRankingViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.RankingQuestionsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.manage_edit_ranking_layout.*
import javax.inject.Inject

class ManageEditRankingActivity : BaseActivity() {
    @Inject lateinit var mApi: ABIHomeAPI
    @Inject lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageEditRankingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_edit_ranking_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(ManageEditRankingViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.getLoadingVisible().observe(this, Observer {
            // The !! throws if the view model ever posts a null value.
            loading.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        // The adapter is attached further down in onCreate, but LiveData only dispatches once the
        // activity is started, so the cast finds it.
        mViewModel.getQuestions().observe(this, Observer {
            (questionsContainer.adapter as RankingQuestionsListAdapter).setData(ArrayList(it!!))
        })
        mViewModel.getSwitchState().observe(this, Observer {
            activate.isChecked = it!!
        })
        mViewModel.getVoting().observe(this, Observer {
            changeTitle(it?.title)
        })
        // The listener fires both for user toggles and when the switch-state observer changes
        // isChecked, so either case calls activateRankingChanged.
        activate.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.activateRankingChanged(this, mApi, mPreferencesResources, isChecked)
        }
        addButton.setOnClickListener {
            mViewModel.addButtonClicked()
        }
        customizeActionBar()
        // The title stays blank until the voting LiveData emits.
        changeTitle("")
        setBackVisible()
        val layoutManager = LinearLayoutManager(this)
        val adapter = RankingQuestionsListAdapter(listener = object: DeletableListItemClickListener {
            override fun onItemDeleteClicked(index: Int) = mViewModel.deleteClicked(this@ManageEditRankingActivity, mApi, mPreferencesResources, index)
            // Plain taps on a question do nothing; only delete taps are forwarded, with the row
            // index.
            override fun onItemClicked(index: Int) {}
        })
        questionsContainer.layoutManager = layoutManager
        questionsContainer.adapter = adapter
        intent.useExtrasBundle {
            // Bundle.getInt returns 0 when "voting_id" is absent.
            mViewModel.loadOptions(this, mApi, mPreferencesResources, it.getInt("voting_id"))
        }
    }

    /**
     * super.onBackPressed is not called, so leaving the screen depends on the view model, which
     * receives the adapter's current list.
     */
    override fun onBackPressed() = mViewModel.onBackPressed(this, mApi, mPreferencesResources, (questionsContainer.adapter as RankingQuestionsListAdapter).getData())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // On RESULT_OK the questions are reloaded for the same voting id; other results are
            // ignored.
            1021 ->
                if(resultCode == Activity.RESULT_OK) {
                    // reload the questions of the voting
                    intent.useExtrasBundle {
                        mViewModel.loadOptions(this, mApi, mPreferencesResources, it.getInt("voting_id"))
                    }
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
