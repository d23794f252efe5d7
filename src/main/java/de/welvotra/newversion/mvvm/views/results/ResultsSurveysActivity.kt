/*
 * Lists result surveys with the same layout and SurveysListAdapter as the yearbook surveys screen,
 * but inflates the layout by resource id instead of through view binding. The view model's loading
 * state toggles the overlay, and its surveys emissions are passed to the adapter's addAll. Taps
 * send the row index to the view model. loadInfo runs last, once the adapter exists.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsSurveysMainViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.SurveysListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ResultsSurveysActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ResultsSurveysMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_surveys_main_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ResultsSurveysMainViewModel::class.java)
        // Commands from the view model go to BaseActivity's observer.
        mViewModel.commandLiveData.observe(this, getObserver())
        // A null loading value counts as not loading.
        mViewModel.loadingVisible.observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).visibility = if (it == true) View.VISIBLE else View.GONE
        })
        // A null list is skipped; a non-null one goes to addAll, and nothing here clears earlier
        // rows.
        mViewModel.surveys.observe(this, Observer { surveys ->
            surveys?.let { (findViewById<RecyclerView>(R.id.surveysList).adapter as SurveysListAdapter).addAll(it) }
        })

        customizeActionBar()
        changeTitle(getString(R.string.results_surveys_title))
        setBackVisible()

        // Set after the observers were registered, which works because they first fire after
        // onCreate returns and the activity starts.
        findViewById<RecyclerView>(R.id.surveysList).apply {
            layoutManager = LinearLayoutManager(this@ResultsSurveysActivity)
            // The adapter keeps its own list; a click passes only the position to the view model.
            adapter = SurveysListAdapter(ArrayList<Voting>(), object : ListItemClickListener {
                override fun onItemClicked(index: Int) {
                    mViewModel.onItemClicked(index)
                }
            })
        }

        // Starts the load with the injected API and preferences.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }
}
