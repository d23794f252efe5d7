/*
 * Fills two lists from the view model: recommendedSuggestions goes into the first adapter and
 * suggestions into the inspiration adapter. A tap in either list goes to the same
 * onAddSuggestionClick call. The add container starts the own-question flow through onAddClick,
 * and its RESULT_OK return is passed on to ownQuestionCreated. loadInfo runs at the end of
 * onCreate, after every observer is attached.
 */
package de.welvotra.newversion.mvvm.views.manage.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.ManageProfilePageAddQuestionLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.manage.profile.ManageProfilePageAddQuestionViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ProfilePagesInpirationQuestionsAdapter
import de.welvotra.newversion.mvvm.views.adapters.ProfileSuggestedQuestionsAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Offers the suggested questions (recommended ones and inspirations) and the way to write an own
 * question. Any added question closes the screen with RESULT_OK.
 */
class ManageProfilePagesAddQuestionActivity : BaseActivity() {

    /**
     * Injected fields, filled by netComponent in onCreate.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageProfilePageAddQuestionViewModel

    private lateinit var binding: ManageProfilePageAddQuestionLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageProfilePageAddQuestionLayoutBinding.inflate(layoutInflater)
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        // Scoped to this activity, so it survives a rotation; onCreate still calls loadInfo again
        // each time the activity is created.
        mViewModel = ViewModelProviders.of(this).get(ManageProfilePageAddQuestionViewModel::class.java)

        // Both adapters send their taps to one method, so a recommended question and an
        // inspiration question are added the same way.
        val recommendationsAdapter = ProfileSuggestedQuestionsAdapter {
            mViewModel.onAddSuggestionClick(it, mApi, mPreferencesResources, this)
        }
        binding.recommendationsList.layoutManager = LinearLayoutManager(this)
        binding.recommendationsList.adapter = recommendationsAdapter

        val inspirationAdapter = ProfilePagesInpirationQuestionsAdapter {
            mViewModel.onAddSuggestionClick(it, mApi, mPreferencesResources, this)
        }
        binding.inspirationList.layoutManager = LinearLayoutManager(this)
        binding.inspirationList.adapter = inspirationAdapter

        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.loadingVisible.observe(this, Observer {
            loadingLayoutBinding.loading.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        mViewModel.recommendedSuggestions.observe(this, Observer {
            recommendationsAdapter.setData(it)
        })
        mViewModel.suggestions.observe(this, Observer {
            inspirationAdapter.setData(it)
        })

        // The whole container reacts to taps, not only a button inside it.
        binding.addQuestionContainer.setOnClickListener { mViewModel.onAddClick() }

        customizeActionBar()
        changeTitle(getString(R.string.manage_profile_pages_add_question_title))
        setBackVisible()

        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1012: the own question was created.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK return counts; backing out of the own-question screen leaves this
            // screen open.
            mViewModel.ownQuestionCreated()
        }
    }
}
