/*
 * Lists the students passed in under the "hoodies_missing_orders" intent extra, with photos loaded
 * through Picasso for the stored login's school. No API is injected; all data comes from the
 * intent. initData hands the list to the view model, which publishes users through
 * usersObservable. The observer then gives them to the adapter via refreshData.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileOrdersSummaryUser
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsHoodiesOrdersMissingStudentsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ResultsHoodiesOrdersMissingStudentsAdapter
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ResultsHoodiesOrdersMissingStudentsActivity : BaseActivity() {

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: ResultsHoodiesOrdersMissingStudentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated by resource id; the RecyclerView is found with findViewById under the id list.
        setContentView(R.layout.results_hoodies_orders_missing_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // The view model survives configuration changes, so initData is called again on the same
        // instance after a rotation.
        mViewModel = ViewModelProviders.of(this).get(ResultsHoodiesOrdersMissingStudentsViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // A null list is shown as an empty list.
        mViewModel.usersObservable.observe(this, Observer {
            (findViewById<RecyclerView>(R.id.list).adapter as ResultsHoodiesOrdersMissingStudentsAdapter).refreshData(it.orEmpty())
        })

        customizeActionBar()
        setBackVisible()
        changeTitle(getString(R.string.results_hoodies_orders_missing_title))

        // Read from the stored login only for the schoolId the adapter needs.
        val loginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // The users observer finds this adapter by id and casts it; it runs only after the
        // activity starts, by which time this assignment has happened.
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(this@ResultsHoodiesOrdersMissingStudentsActivity)
            adapter = ResultsHoodiesOrdersMissingStudentsAdapter(mPicasso, loginResponse.user.schoolId)
        }

        // A missing extra fails fast instead of showing an empty list.
        mViewModel.initData(
            intent.getParcelableArrayListExtra<TextileOrdersSummaryUser>("hoodies_missing_orders")
                ?: throw IllegalArgumentException("Missing BUNDLE_HOODIES_MISSING_ORDERS")
        )
    }
}
