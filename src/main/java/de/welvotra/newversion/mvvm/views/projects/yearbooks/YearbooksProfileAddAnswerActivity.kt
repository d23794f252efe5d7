/*
 * Lets the user pick answers for a yearbook profile question from a list, toggle them and add a
 * custom answer. The activity inflates a view binding, injects the API and preferences, observes
 * the view model's loading, title and answer streams, and asks it to load data from the intent
 * extras. List callbacks and the back button are routed to the view model. A custom answer
 * returned by another screen under request code 1039 is passed to saveCustomAnswer.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.YearbooksProfileAddAnswerLayoutBinding
import de.welvotra.newversion.mvvm.models.ProfileSuggestedAnswer
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.SelectedProfileAnswer
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.YearbooksProfileAddAnswerViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.YearbooksProfileOptionListAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class YearbooksProfileAddAnswerActivity : BaseActivity() {

    private lateinit var binding: YearbooksProfileAddAnswerLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    /**
     * Created on first access, which is the commandLiveData observation in onCreate; the provider
     * keeps the same view model across configuration changes.
     */
    private val mViewModel: YearbooksProfileAddAnswerViewModel by lazy {
        ViewModelProvider(this).get(YearbooksProfileAddAnswerViewModel::class.java)
    }

    /**
     * Bridges list row events to the view model, which owns the selection state; the adapter
     * reports only toggles and the add-own-answer tap.
     */
    private val adapterListener = object : YearbooksProfileOptionListAdapter.Listener {

        override fun toggleAnswer(answer: ProfileSuggestedAnswer, isChecked: Boolean) {
            mViewModel.toggleAnswer(answer, isChecked)
        }

        override fun addOwnAnswer() {
            mViewModel.addCustomAnswer()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = YearbooksProfileAddAnswerLayoutBinding.inflate(layoutInflater)
        // The loading overlay is bound from the same root, so its views must be part of this
        // layout.
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        setContentView(binding.root)

        (application as ABIHomeApplication).netComponent
                .inject(this)

        mViewModel.commandLiveData
                .observe(this, getObserver())
        mViewModel.loadingVisible
                .observe(this, Observer { visible ->
                    loadingLayoutBinding.loading.visibility = if (visible) View.VISIBLE else View.GONE
                })
        mViewModel.titleObservable
                .observe(this, Observer { text ->
                    binding.label.text = text
                })
        mViewModel.answersObservable
                .observe(this, Observer { answers ->
                    refreshData(answers)
                })

        customizeActionBar()
        changeTitle(getString(R.string.yearbook_profile_question_answers))
        setBackVisible()

        // Without extras, loadInfo is skipped and the view model gets no input from this intent.
        val extras = intent.extras
        if (extras != null) {
            mViewModel.loadInfo(this, mApi, mPreferencesResources, extras)
        }
    }

    private fun refreshData(items: List<SelectedProfileAnswer>) {
        binding.apply {
            // The adapter, layout manager and divider are created only on the first emission;
            // later emissions reuse the adapter, so the divider is never added twice.
            var adapter = list.adapter as? YearbooksProfileOptionListAdapter
            if (adapter == null) {
                adapter = YearbooksProfileOptionListAdapter(adapterListener)
                list.adapter = adapter
                list.layoutManager = LinearLayoutManager(this@YearbooksProfileAddAnswerActivity)
                list.addItemDecoration(DividerItemDecoration(this@YearbooksProfileAddAnswerActivity, DividerItemDecoration.VERTICAL))
            }
            adapter.refreshData(items)
        }
    }

    /**
     * super is not called, so leaving the screen depends on the view model's finish handling.
     */
    override fun onBackPressed() {
        mViewModel.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped for every request code and never reach super.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1039 -> {
                // A missing intent, extras bundle or answer under this key ends the chain
                // silently, so nothing is saved.
                data
                        ?.extras
                        ?.getParcelable<ProfileSuggestedAnswer>("yearbook_profile:new_answer")
                        ?.let { newAnswer ->
                            mViewModel.saveCustomAnswer(newAnswer)
                        }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
