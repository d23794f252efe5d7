/*
 * Screen listing textiles to add: on creation it injects the API, preferences, Gson and Picasso,
 * wires view-model LiveData to the loading overlay and a RecyclerView adapter, and asks the view
 * model to load the list. Search text, row clicks, the toolbar close item and a child result with
 * request code 1015 are all forwarded to the view model.
 */
package de.welvotra.newversion.mvvm.views.manage.textiles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.textile.GetAllTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.manage.textiles.ManageAddTextileViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ManageAddTextilesListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomSearchBar
import javax.inject.Inject

class ManageAddTextileActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any observer or listener can use it.
     */
    private lateinit var mViewModel: ManageAddTextileViewModel

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows setContentView and precedes loadInfo, which needs the injected API and
        // preferences.
        setContentView(R.layout.manage_add_textile_layout)
        (application as ABIHomeApplication).netComponent.inject(
            this
        )

        mViewModel = ViewModelProviders.of(
            this
        )[ManageAddTextileViewModel::class.java]

        mViewModel.commandLiveData.observe(this, observer)

        // The double-bang means a null emission throws instead of hiding the overlay.
        mViewModel.getLoadingVisible().observe(this, { v ->
            findViewById<FrameLayout>(R.id.loading).visibility =
                if (v!!) View.VISIBLE else View.GONE
        })

        // Registered before the adapter is attached below; LiveData delivers only once the
        // activity is started, after onCreate returns, so the cast finds the adapter by then. Each
        // emitted list is passed to addAll.
        mViewModel.getItems().observe(
            this,
            { t ->
                (findViewById<RecyclerView>(R.id.clothingContainer).adapter as ManageAddTextilesListAdapter).addAll(
                    t!!
                )
            }
        )

        findViewById<CustomSearchBar>(R.id.searchBar).listener = object :
            CustomSearchBar.Listener {
            // Called with the current query each time the search bar reports a change.
            override fun searchDataUpdated(data: String) {
                mViewModel.search(data)
            }
        }

        setSupportActionBar(findViewById(R.id.toolbar))

        customizeActionBar()
        changeTitle(getString(R.string.manage_add_textile_title))
        setBackVisible()

        val layoutManager = LinearLayoutManager(this)

        // The adapter starts empty; rows arrive only through the items observer.
        val arrayList = ArrayList<GetAllTextilesAPIResponse.Payload>()
        val listener: ListItemClickListener = object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                // Passes the clicked row index together with the injected Gson.
                mViewModel.onItemClicked(index, mGson)
            }
        }
        val adapter = ManageAddTextilesListAdapter(this, arrayList, listener, mPicasso)

        findViewById<RecyclerView>(R.id.clothingContainer).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.clothingContainer).adapter = adapter

        //request api
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.manage_textile_menu, menu)
        return true
    }

    /**
     * Returning true marks the close item as handled; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.manage_textile_menu_close -> {
                mViewModel.onCloseClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1015 with RESULT_OK triggers closeWithResult; cancelled or other
        // results are ignored, and the superclass is not called.
        if (requestCode == 1015) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.closeWithResult()
            }
        }
    }
}
