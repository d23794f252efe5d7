/*
 * Shows a searchable list of textile options for hoodies and passes the user's input on to a
 * HoodiesSearchViewModel. onCreate injects dependencies, ties the view model's command, loading
 * and item streams to the views, and wires the search bar and list clicks back to the view model.
 * Only after that does it start loading. Search text, item clicks, the close menu entry and a
 * successful result for request code 1028 all end in view model calls, so navigation and closing
 * are decided there.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.manage.textiles.HoodiesSearchViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.HoodiesAddTextilesListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomSearchBar
import javax.inject.Inject

class HoodiesSearchActivity : BaseActivity() {

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: HoodiesSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.projects_hoodies_add_textile_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        // The view model is scoped to this activity, so the same instance comes back after a
        // configuration change.
        mViewModel = ViewModelProviders.of(this).get(HoodiesSearchViewModel::class.java)
        with(mViewModel) {
            commandLiveData.observe(this@HoodiesSearchActivity, observer)
            getLoadingVisible().observe(this@HoodiesSearchActivity, Observer {
                findViewById<FrameLayout>(R.id.loading).visibility = if (it) View.VISIBLE else View.GONE
            })
            // Items are appended with addAll, not replaced. The cast works because LiveData only
            // delivers once the activity is started, which is after onCreate has set the adapter
            // below.
            getItems().observe(this@HoodiesSearchActivity, Observer {
                (findViewById<RecyclerView>(R.id.clothingContainer).adapter as HoodiesAddTextilesListAdapter).addAll(it)
            })
        }

        // Every change of the search text goes straight to the view model; filtering happens
        // there.
        findViewById<CustomSearchBar>(R.id.searchBar).listener = object : CustomSearchBar.Listener {
            override fun searchDataUpdated(data: String) {
                mViewModel.search(data)
            }
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        customizeActionBar()
        changeTitle(getString(R.string.projects_hoodies_add_textile_title))

        findViewById<RecyclerView>(R.id.clothingContainer).apply {
            val llm = LinearLayoutManager(this@HoodiesSearchActivity)
            layoutManager = llm
            // The adapter starts with an empty list and is filled only through the items observer
            // above.
            adapter = HoodiesAddTextilesListAdapter(
                this@HoodiesSearchActivity,
                ArrayList<GetTextilesAPIResponse.Payload.Option>(),
                object : ListItemClickListener {
                    override fun onItemClicked(index: Int) {
                        // Gson is handed over per click, since the view model has no injected
                        // instance of its own.
                        mViewModel.onItemClicked(index, mGson)
                    }
                },
                mPicasso
            )
        }

        // Loading is triggered last, once observers and the adapter are in place to receive the
        // results.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.manage_textile_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.manage_textile_menu_close -> {
                mViewModel.onCloseClicked()
                // Returning here consumes the close item, so super never sees it.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1028 together with RESULT_OK closes through the view model. A 1028
        // with any other result is ignored, and other codes fall through to super.
        if (requestCode == 1028) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.closeWithResult()
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
