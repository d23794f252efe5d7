/*
 * Shows a paged list of bloopers from YearbooksBloopersMainViewModel and lets the user like,
 * delete and add them. init hands the view model the layout manager and dependencies. The view
 * model then publishes a scroll listener for paging, pages of BlooperViewData, deleted items and
 * like results, and the activity applies each of these to BloopersListAdapter. The kind of page
 * that arrives sets the adapter's mode: all bloopers show likes and are deletable only by admins,
 * while the user's own bloopers hide likes and are always deletable. The first page of all
 * bloopers also adds the sort choices to the menu.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentBloopersMainLayoutBinding
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.quotes.QuotesLikesSummary
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.bloopers.BlooperViewData
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.bloopers.YearbooksBloopersMainViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.BloopersListAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Lists bloopers page by page: every blooper with likes (newest or most popular, from the menu)
 * when the user may see them all, otherwise only the user's own. New ones come from request 1004.
 */
class YearbooksBloopersActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksBloopersMainViewModel
    private lateinit var mAdapter: BloopersListAdapter

    /**
     * The newest / most popular choice only applies to the list of all bloopers, so the menu shows
     * it once such a list has arrived.
     */
    private var mShowFilters = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentBloopersMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(YearbooksBloopersMainViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getLoadingVisible().observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })

        mViewModel.getDeadline().observe(this, Observer { deadline ->
            val text = findViewById<TextView>(R.id.deadline)
            text.visibility = if (deadline == null) View.GONE else View.VISIBLE
            text.text = deadline
        })

        // Admins may delete any blooper; everyone else only their own.
        val isAdmin = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java).user.isAdmin()

        // The adapter starts empty. Pages are appended through the getForumTopics observer.
        mAdapter = BloopersListAdapter(arrayListOf(), object : BloopersListAdapter.ItemClickListener {
            override fun onLikeClicked(item: QuotesLikesSummary) {
                // Sends the opposite of the current like state. The adapter is not changed here;
                // the result comes back through getLikeResponse.
                mViewModel.onItemClicked(item.quoteId, !item.liked, true)
            }

            override fun onDeleteClicked(item: QuotesLikesSummary) {
                // Nothing is removed here. The adapter drops the item once getDeleted emits it.
                mViewModel.onItemDeleteClicked(this@YearbooksBloopersActivity, item.quoteId)
            }
        })

        val manager = LinearLayoutManager(this)
        binding.topicsList.layoutManager = manager
        binding.topicsList.adapter = mAdapter

        // Clearing first leaves only the latest listener from the view model attached, so earlier
        // listeners stop triggering loads.
        mViewModel.getScrollListener().observe(this, Observer { listener ->
            binding.topicsList.clearOnScrollListeners()
            binding.topicsList.addOnScrollListener(listener)
        })

        // Each value is one more page; an empty one (sent by reset) clears the list.
        mViewModel.getForumTopics().observe(this, Observer { data ->
            val list = when (data) {
                is BlooperViewData.AllBloopers -> {
                    // Both adapter flags are set again on every page, so a switch between the two
                    // kinds of list also switches the adapter's mode.
                    mAdapter.showLikes = true
                    mAdapter.deletable = isAdmin
                    // invalidateOptionsMenu rebuilds the menu through onCreateOptionsMenu, which
                    // now adds the filters. The flag keeps this from repeating on later pages.
                    if (!mShowFilters) {
                        mShowFilters = true
                        invalidateOptionsMenu()
                    }
                    data.list
                }
                is BlooperViewData.OwnBloopers -> {
                    mAdapter.showLikes = false
                    mAdapter.deletable = true
                    data.list
                }
            }
            // Non-empty pages are appended, so the list grows as the scroll listener loads further
            // pages.
            if (list.isEmpty()) mAdapter.removeAll() else mAdapter.addAll(list)
        })

        mViewModel.getDeleted().observe(this, Observer { deleted -> mAdapter.remove(deleted) })

        // The value is destructured into the id, the new liked state and the increment, and all
        // three go to updateLike for that row.
        mViewModel.getLikeResponse().observe(this, Observer { (id, liked, increment) ->
            mAdapter.updateLike(id, liked, increment)
        })

        binding.addButton.setOnClickListener { mViewModel.onAddClicked() }

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_bloopers_title))
        setBackVisible()

        // loadInfo takes no arguments, so it relies on what init hands over and is called after
        // it.
        mViewModel.init(manager, this, mApi, mPreferencesResources, mPermissionsProvider)
        mViewModel.loadInfo()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Until the first page of all bloopers arrives, the menu gets no filter items. Each
        // rebuild checks newest again.
        if (mShowFilters) {
            menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_newest, 0, R.string.yearbooks_filter_newest)
            menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_most_popular, 1, R.string.yearbooks_filter_most_popular)
            // Passing true for the exclusive flag makes the two filter items behave as radio
            // buttons within their group.
            menu.setGroupCheckable(R.id.yearbooks_filter_group, true, true)
            menu.findItem(R.id.yearbooks_filter_newest).isChecked = true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.yearbooks_filter_newest -> {
                // Because the group is exclusive, checking this item unchecks the other. The view
                // model is then asked for this order.
                item.isChecked = true
                mViewModel.newestSelected()
                true
            }
            R.id.yearbooks_filter_most_popular -> {
                item.isChecked = true
                mViewModel.mostPopularSelected()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A blooper added under request 1004 reloads the list from its start.
        if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.reset()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
