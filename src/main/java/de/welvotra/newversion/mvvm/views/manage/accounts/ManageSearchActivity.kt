/*
 * Wires a searchable account list to a view model that a subclass picks through initViewModel; the
 * activity itself only connects views and callbacks. Text typed in the search bar goes to
 * mViewModel.search, and matches come back through searchResults and are added to the adapter. A
 * row tap hands the item's id and the injected Gson to itemClicked, which opens the next screen.
 * fetchData loads the list once at the end of onCreate, after every observer and the adapter are
 * in place.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.TEACHER_PHOTO_URL
import de.welvotra.newversion.USER_PHOTO_URL
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.ManageSearchLayoutBinding
import de.welvotra.newversion.mvvm.models.SearchResultItem
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageSearchViewModel
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageTeacherSearchViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ManageSearchAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomSearchBar

import javax.inject.Inject

/**
 * Searchable list of accounts. Subclasses supply the view model (which decides what is listed and
 * what a tap opens) and the title.
 */
abstract class ManageSearchActivity : BaseActivity() {

    /**
     * Filled by the netComponent injection in onCreate; these lateinit fields throw if read before
     * that line.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Protected so subclasses can reach the instance that initViewModel returned once onCreate has
     * stored it.
     */
    protected lateinit var mViewModel: ManageSearchViewModel

    private lateinit var binding: ManageSearchLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding

    /**
     * Read once during onCreate and passed to changeTitle.
     */
    abstract val mTitle: String

    /**
     * Called once per onCreate, before any observer is attached. Its result is stored in
     * mViewModel and also decides which photo URL template the rows use.
     */
    abstract fun initViewModel(): ManageSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading overlay is bound on the same root view, so both bindings point into one view
        // tree.
        binding = ManageSearchLayoutBinding.inflate(layoutInflater)
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        // Must come before the observers and before the ManageTeacherSearchViewModel check further
        // down, since both read mViewModel.
        mViewModel = initViewModel()
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.loading.observe(this, Observer {
            loadingLayoutBinding.loading.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        // Each emission is added to the existing rows rather than replacing them. The adapter is
        // only set later in onCreate, but LiveData delivers to an observer only once the activity
        // is started, so the cast finds it in place.
        mViewModel.searchResults.observe(this, Observer {
            (binding.resultsList.adapter as ManageSearchAdapter).add(it)
        })

        // Every change the search bar reports is passed on unchanged; no delay or filtering
        // happens here.
        binding.searchBar.listener = object : CustomSearchBar.Listener {
            override fun searchDataUpdated(data: String) {
                mViewModel.search(data)
            }
        }

        setSupportActionBar(binding.toolbar)
        customizeActionBar()
        changeTitle(mTitle)
        setBackVisible()

        // Rows show the teacher or the user photo, depending on what the view model lists.
        val picUrlTemplate = if (mViewModel is ManageTeacherSearchViewModel) TEACHER_PHOTO_URL else USER_PHOTO_URL
        // The login payload stored under the key login_response is read once per onCreate and
        // given to the adapter with the photo template.
        val loginPayload = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        binding.resultsList.layoutManager = LinearLayoutManager(this)
        binding.resultsList.adapter = ManageSearchAdapter(mPicasso, loginPayload, picUrlTemplate, object : ManageSearchAdapter.ItemClickListener {
            // A tap that reports a null item is ignored.
            override fun onClick(item: SearchResultItem?) {
                item?.let { mViewModel.itemClicked(it.id, mGson) }
            }
        })

        // The first load; its results arrive through the searchResults observer above.
        mViewModel.fetchData(this, mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1029: a teacher account was edited or deleted, so the list is loaded again.
        if (requestCode == 1029 && resultCode == Activity.RESULT_OK) {
            mViewModel.fetchData(this, mApi, mPreferencesResources)
        }
    }
}
