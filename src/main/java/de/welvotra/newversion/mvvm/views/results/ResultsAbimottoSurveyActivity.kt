/*
 * Shows the motto survey results as one row per motto, each with a percentage label and a
 * horizontal bar. The activity injects the API and preferences, registers observers on the view
 * model and then asks it to load data. Results arrive through surveyResultsObservable and go to
 * refreshData, which rebuilds every row. The loading flag toggles the spinner, and taps on the
 * design logo are passed to the view model.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.results.GetAbimottoResultsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsAbimottoSurveyViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import kotlinx.android.synthetic.main.results_abimotto_survey.*
import kotlinx.android.synthetic.main.results_abimotto_survey_item.view.*
import javax.inject.Inject

/**
 * Largest fraction of the row width the bar may take, reached at 100 percent.
 */
private const val SURVEY_PROGRESS_MAX_PERCENTAGE = 0.68F

/**
 * Smallest fraction of the row width, used at 0 percent so an empty result still shows a short
 * bar.
 */
private const val SURVEY_PROGRESS_MIN_PERCENTAGE = 0.08F

class ResultsAbimottoSurveyActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ResultsAbimottoSurveyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any synthetic view property such as designLogo or loading
        // is touched.
        setContentView(R.layout.results_abimotto_survey)

        (application as ABIHomeApplication).netComponent.inject(this)

        // The view model is scoped to this activity and survives configuration changes, so loaded
        // results are kept across rotation.
        mViewModel = ViewModelProviders.of(this).get(ResultsAbimottoSurveyViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        // A null value counts as not loading.
        mViewModel.loadingObservable.observe(this, Observer { isLoading ->
            toggleLoading(isLoading == true)
        })

        // A null payload is turned into an empty list, which clears all rows.
        mViewModel.surveyResultsObservable.observe(this, Observer { payload ->
            refreshData(payload ?: listOf())
        })

        customizeActionBar()
        changeTitle(getString(R.string.abimotto_results_title))
        setBackVisible()

        designLogo.setOnClickListener {
            mViewModel.designLogoTap()
        }

        designTitle.text = getSpannedTitle()

        // Observers are registered first, so the loading flag and results emitted by this call
        // reach the screen.
        mViewModel.refreshData(this, mApi, mPreferencesResources)
    }

    private fun refreshData(data: List<GetAbimottoResultsAPIResponse.Payload>) {
        // Clears the old rows so that each new emission replaces the list instead of appending to
        // it.
        surveysResultsContainer.removeAllViews()

        val inflater = LayoutInflater.from(this)
        for (item in data) {
            val inflate = inflater.inflate(R.layout.results_abimotto_survey_item, surveysResultsContainer, false)
            inflate.findViewById<TextView>(R.id.title).text = item.motto
            inflate.findViewById<TextView>(R.id.value).text = getString(R.string.results_progress_percentage, item.percentage)

            // Bar width grows from the minimum to the maximum share of the row
            var matchConstraintPercentWidth = (item.percentage.toFloat() * (SURVEY_PROGRESS_MAX_PERCENTAGE - SURVEY_PROGRESS_MIN_PERCENTAGE) / 100) + SURVEY_PROGRESS_MIN_PERCENTAGE
            // Worked values: 0 gives 0.08, 50 gives 50 × 0.60 / 100 + 0.08 = 0.38, and 100 gives
            // 0.68. The layout params are changed in place before addView, so the new width
            // applies when the row is first laid out.
            inflate.progressBar.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = matchConstraintPercentWidth
            }
            surveysResultsContainer.addView(inflate)
        }
    }

    private fun getSpannedTitle(): SpannableString {
        val title = getString(R.string.abimotto_results_design_title)
        val titleTap = getString(R.string.abimotto_results_design_title_tap)
        val color = ContextCompat.getColor(this, R.color.abimotto_results_design_title_tap)
        val newTitle = "$title $titleTap"

        val spannable = SpannableString(newTitle)
        // Only the trailing tap text is coloured. Its start index is the total length minus the
        // tap text length, which skips the title and the joining space.
        spannable.setSpan(
                ForegroundColorSpan(color),
                newTitle.length - titleTap.length,
                newTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun toggleLoading(isVisible: Boolean) {
        loading.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
