/*
 * Shows the surveys and rankings list with its deadline and wires the buttons to the view model,
 * which posts the data and the navigation commands. The add button shows or hides the two add
 * entries. A tap on an entry calls addSurveyClicked or addRankingClicked. loadInfo fills the
 * screen at the end of onCreate and again whenever a ranking or survey screen returns.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.DeadlineLayoutBinding
import de.welvotra.newversion.databinding.ManageSurveysAndRankingsMainLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageSurveysAndRankingsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.SurveysListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Lists the surveys and rankings and their deadline. The add button opens a small menu to add a
 * survey or a ranking.
 */
class ManageSurveysAndRankingsActivity : BaseActivity() {

    /**
     * Injected fields, filled by netComponent in onCreate.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    private lateinit var mViewModel: ManageSurveysAndRankingsViewModel

    private lateinit var binding: ManageSurveysAndRankingsMainLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding
    private lateinit var deadlineLayoutBinding: DeadlineLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageSurveysAndRankingsMainLayoutBinding.inflate(layoutInflater)
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        deadlineLayoutBinding = DeadlineLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        // Scoped to this activity, so it survives a rotation.
        mViewModel = ViewModelProviders.of(this).get(ManageSurveysAndRankingsViewModel::class.java)

        // Starts empty; rows arrive only through the surveys observer.
        val adapter = SurveysListAdapter(mutableListOf(), object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                // Only the position is sent, so it matches the view model's entry only while the
                // adapter and the view model hold the rows in the same order.
                mViewModel.onItemClicked(index)
            }
        })
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        // Every observer is attached before loadInfo at the end of onCreate, so the first values
        // it posts reach the views.
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.loadingVisible.observe(this, Observer {
            loadingLayoutBinding.loading.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        // Each value also makes the deadline view visible; nothing here hides it again.
        mViewModel.deadline.observe(this, Observer {
            deadlineLayoutBinding.deadline.text = it
            deadlineLayoutBinding.deadline.visibility = View.VISIBLE
        })
        // Each emission is passed to the adapter's addAll.
        mViewModel.surveys.observe(this, Observer {
            adapter.addAll(it)
        })

        // A tap on the deadline hands the activity, API and preferences to onDeadlineClick.
        deadlineLayoutBinding.deadline.setOnClickListener {
            mViewModel.onDeadlineClick(this, mApi, mPreferencesResources)
        }
        binding.addButton.setOnClickListener {
            // Shows or hides the two add options together.
            val visibility = if (binding.addSurveyLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Both layouts take the value worked out from addSurveyLayout alone; for example, when
            // it is VISIBLE both become GONE, so the two entries stay in step.
            binding.addSurveyLayout.visibility = visibility
            binding.addRankingLayout.visibility = visibility
        }
        // One listener serves both the icon and its label, so a tap on either starts the same
        // flow.
        val addSurveyListener = View.OnClickListener { mViewModel.addSurveyClicked() }
        binding.addSurvey.setOnClickListener(addSurveyListener)
        binding.addSurveyLabel.setOnClickListener(addSurveyListener)
        // The ranking entry is wired the same way as the survey entry: the icon and the label
        // share one listener.
        val addRankingListener = View.OnClickListener { mViewModel.addRankingClicked() }
        binding.addRanking.setOnClickListener(addRankingListener)
        binding.addRankingLabel.setOnClickListener(addRankingListener)

        customizeActionBar()
        changeTitle(getString(R.string.manage_surveys_and_rankings_title))
        setBackVisible()

        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1018 adds a ranking, 1019 a survey. The survey screen hands over to the edit screen and
        // so never returns RESULT_OK; the list is loaded again whatever the result.
        if (requestCode == 1018 || requestCode == 1019) {
            mViewModel.loadInfo(this, mApi, mPreferencesResources)
        }
    }
}
