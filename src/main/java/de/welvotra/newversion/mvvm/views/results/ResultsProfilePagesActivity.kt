/*
 * Shows a searchable list of profile pages. Text from the search bar goes to the view model's
 * filterStudents. Page lists arrive through profilePages and replace the adapter's data with
 * setData. A tap sends the index and the Gson instance back to the view model. The layout brings
 * its own Toolbar, which is installed as the support action bar before the action-bar setup calls.
 * loadInfo starts the first load after all wiring is done.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.results.ResultsProfilePagesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsProfilePagesViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ProfilePagesListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomSearchBar
import javax.inject.Inject

class ResultsProfilePagesActivity : BaseActivity() {

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mGson: Gson

    private lateinit var mViewModel: ResultsProfilePagesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.results_profile_pages_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ResultsProfilePagesViewModel::class.java)
        // Commands sent by the view model are handled by the observer from BaseActivity.
        mViewModel.commandLiveData.observe(this, getObserver())
        // A null loading value counts as not loading.
        mViewModel.loading.observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).visibility = if (it == true) View.VISIBLE else View.GONE
        })
        // A null emission is skipped, so the adapter keeps the pages it already shows.
        mViewModel.profilePages.observe(this, Observer { pages ->
            pages?.let { (findViewById<RecyclerView>(R.id.resultsList).adapter as ProfilePagesListAdapter).setData(it) }
        })

        // Installed before the action-bar calls that follow, so they apply to this layout's
        // toolbar.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        customizeActionBar()
        changeTitle(getString(R.string.results_profile_pages_title))
        setBackVisible()

        // Every update from the search bar passes the full current text to filterStudents; this
        // activity does no filtering itself.
        findViewById<CustomSearchBar>(R.id.searchBar).listener = object : CustomSearchBar.Listener {
            override fun searchDataUpdated(data: String) {
                mViewModel.filterStudents(data)
            }
        }

        val loginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        findViewById<RecyclerView>(R.id.resultsList).apply {
            layoutManager = LinearLayoutManager(this@ResultsProfilePagesActivity)
            // The adapter starts empty and is filled only through the profilePages observer.
            adapter = ProfilePagesListAdapter(
                this@ResultsProfilePagesActivity,
                ArrayList<ResultsProfilePagesAPIResponse.Payload>(),
                object : ListItemClickListener {
                    override fun onItemClicked(index: Int) {
                        // Only the position and Gson cross over, so the view model must resolve
                        // the index against the same list the adapter shows.
                        mViewModel.onItemClicked(mGson, index)
                    }
                },
                loginResponse.user.schoolId,
                mPicasso
            )
        }

        // Called after the adapter, search listener and observers are all set up.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }
}
