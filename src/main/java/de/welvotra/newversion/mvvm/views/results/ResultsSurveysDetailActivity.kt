/*
 * Shows the vote results of one survey, identified by the intent's extras. The extras give the
 * title and the three values passed to initData: survey_id, is_survey and, with them, the API and
 * preferences. Votes published by the view model go to the adapter's refreshData, and its loading
 * value toggles the overlay. The adapter gets Picasso and the stored login's schoolId.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsSurveysDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ResultsSurveyDetailAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import javax.inject.Inject

class ResultsSurveysDetailActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: ResultsSurveysDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.results_surveys_detail_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ResultsSurveysDetailViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // A null loading value counts as not loading.
        mViewModel.getLoadingObservable().observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).visibility = if (it == true) View.VISIBLE else View.GONE
        })
        // A null votes value is skipped; otherwise the adapter is looked up by id, cast and
        // refreshed.
        mViewModel.getVotesObservable().observe(this, Observer { votes ->
            votes?.let { (findViewById<RecyclerView>(R.id.list).adapter as ResultsSurveyDetailAdapter).refreshData(it) }
        })

        // No changeTitle here; the title comes from the extras further down.
        customizeActionBar()
        setBackVisible()

        // Only schoolId is taken from the stored login, for the adapter.
        val loginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(this@ResultsSurveysDetailActivity)
            adapter = ResultsSurveyDetailAdapter(mPicasso, loginResponse.user.schoolId)
        }

        // Bundle.getInt and getBoolean return 0 and false for absent keys, so a missing survey_id
        // loads id 0 with is_survey false.
        intent.useExtrasBundle {
            changeTitle(it.getString("survey_title"))
            mViewModel.initData(this, mApi, mPreferencesResources, it.getInt("survey_id"), it.getBoolean("is_survey"))
        }
    }
}
