/*
 * Shows one survey as a flat list in which each question row is followed by its option rows, for
 * example two questions with three and two options give seven rows. A question whose options are
 * null contributes only its own row. onCreate first inflates the layout and injects the fields
 * through the application's netComponent. It then wires the view model's LiveData, and only after
 * that passes the intent extras to the view model and calls fetchData. Option taps go to
 * SurveysViewModel with the API client and preferences. The list changes only when
 * questionsObservable emits a new list, which replaces the adapter's data as a whole.
 */
package de.welvotra.newversion.mvvm.views.surveys

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.SurveyLayoutBinding
import de.welvotra.newversion.mvvm.models.surveys.SurveyObject
import de.welvotra.newversion.mvvm.models.surveys.SurveyOption
import de.welvotra.newversion.mvvm.models.surveys.SurveyQuestion
import de.welvotra.newversion.mvvm.viewmodels.surveys.SurveysViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.SurveyItemClickListener
import de.welvotra.newversion.mvvm.views.adapters.SurveysAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * One survey ("survey_id", titled "survey_title"): each question followed by its options; a tap on
 * an option selects or deselects it.
 */
class SurveysActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: SurveysViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SurveyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders.of(this) returns the same SurveysViewModel after a configuration
        // change such as a rotation, so its state outlives the recreated activity.
        mViewModel = ViewModelProviders.of(this).get(SurveysViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        // Question rows are ignored on tap. For an option, the view model receives the option's
        // questionId and id and decides the new selection. The row changes only once
        // questionsObservable delivers the updated answers.
        val adapter = SurveysAdapter(mPicasso, mPreferencesResources, object : SurveyItemClickListener {
            override fun onItemClicked(item: SurveyObject) {
                if (item is SurveyOption) {
                    mViewModel.optionClicked(this@SurveysActivity, mApi, mPreferencesResources, item.questionId, item.id)
                }
            }
        })
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        // The overlay is shown for true and removed from layout (GONE) for false.
        mViewModel.loadingVisibleObservable.observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // Each question is followed by its options; an option is active when the user's answer for
        // it is active.
        mViewModel.questionsObservable.observe(this, Observer { questions ->
            adapter.setData(questions.flatMap { question ->
                listOf<SurveyObject>(SurveyQuestion.mapFrom(question)) + (question.options ?: emptyList()).map { option ->
                    SurveyOption.mapFrom(option, question.answers?.any { it.optionId == option.id && it.active == 1 } ?: false)
                }
            })
        })

        customizeActionBar()
        setBackVisible()

        // The title shown comes from the survey_title extra. The same bundle goes to the view
        // model before fetchData below, so the fetch has the extras available.
        intent.useExtrasBundle { extras ->
            changeTitle(extras.getString("survey_title"))
            mViewModel.setBundle(extras)
        }
        // Runs on every onCreate, also after a rotation, even though the view model itself is
        // kept.
        mViewModel.fetchData(this, mApi, mPreferencesResources)
    }
}
