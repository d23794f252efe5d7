/*
 * Lists classmates for yearbook comments, with a radio-style filter menu and an optional entry for
 * all comments. The view model drives everything shown: the loading overlay, the deadline text,
 * the user list, whether the all-comments item is offered and whether the "comments for me" button
 * shows. Menu choices call the view model's filter methods. A change to the all-comments flag
 * rebuilds the whole menu. A classmate screen that returns RESULT_OK under request code 1035 makes
 * the activity call loadInfo again, which refreshes the list.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments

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

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentCommentsMainLayoutBinding
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments.YearbooksCommentsMainViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.CommentsUsersListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Lists the classmates to write yearbook comments about, filtered from the menu (all, commented,
 * not commented). A tap opens that classmate's comments (1035).
 */
class YearbooksCommentsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    private lateinit var mViewModel: YearbooksCommentsMainViewModel

    /**
     * Whether the menu offers the list of all comments; set from the view model.
     */
    private var mShowAllComments = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding reaches usersList and commentsForMeButton, while loading and deadline are
        // still looked up with findViewById in the same inflated root.
        val binding = FragmentCommentsMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(YearbooksCommentsMainViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getLoadingVisible().observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // A null deadline hides the text view and also clears it, since null is assigned as the
        // text.
        mViewModel.getDeadline().observe(this, Observer { deadline ->
            val text = findViewById<TextView>(R.id.deadline)
            text.visibility = if (deadline == null) View.GONE else View.VISIBLE
            text.text = deadline
        })
        // The adapter is set further down in onCreate. This cast still finds it because LiveData
        // calls observers only after the activity has started, which is after onCreate returns.
        mViewModel.getUser().observe(this, Observer { users ->
            (binding.usersList.adapter as CommentsUsersListAdapter).setData(users)
        })
        // Storing the flag and then calling invalidateOptionsMenu makes the system call
        // onCreateOptionsMenu again, which reads mShowAllComments to add or omit the all-comments
        // item.
        mViewModel.getShowAllCommentsButton().observe(this, Observer { visible ->
            mShowAllComments = visible
            invalidateOptionsMenu()
        })
        mViewModel.getCommentsForMeButton().observe(this, Observer { visible ->
            binding.commentsForMeButton.visibility = if (visible) View.VISIBLE else View.GONE
        })

        // Tapping the button only notifies the view model; any navigation is up to it.
        binding.commentsForMeButton.setOnClickListener { mViewModel.commentsForMeClicked() }

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_comments_title))
        setBackVisible()

        // The stored login supplies the schoolId and the session, which is passed as its
        // toString() text.
        val loginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        binding.usersList.layoutManager = LinearLayoutManager(this)
        binding.usersList.adapter = CommentsUsersListAdapter(this, arrayListOf(), object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                // Only the position and the Gson instance go to the view model, which works out
                // the tapped classmate itself.
                mViewModel.onItemClicked(index, mGson)
            }
        }, loginResponse.user.schoolId, loginResponse.session.toString())

        // Unlike the other yearbook screens, this load also receives the PermissionsProvider.
        mViewModel.loadInfo(this, mApi, mPreferencesResources, mPermissionsProvider)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Each time the menu is built, "all" starts out checked.
        menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_all, 0, R.string.yearbooks_filter_all).isChecked = true
        menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_commented, 1, R.string.yearbooks_filter_commented)
        menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_not_commented, 2, R.string.yearbooks_filter_not_commented)
        // The exclusive flag makes the three filters behave as radio buttons, so checking one
        // unchecks the others.
        menu.setGroupCheckable(R.id.yearbooks_filter_group, true, true)
        // Added with Menu.NONE as its group, so it is never part of the checkable filter group.
        if (mShowAllComments) {
            menu.add(Menu.NONE, R.id.yearbooks_all_comments, 3, R.string.yearbooks_all_comments_title)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each filter branch checks its own item and returns true so the system treats the
        // selection as handled.
        return when (item.itemId) {
            R.id.yearbooks_filter_all -> {
                item.isChecked = true
                mViewModel.allSelected()
                true
            }
            R.id.yearbooks_filter_commented -> {
                item.isChecked = true
                mViewModel.commentedSelected()
                true
            }
            R.id.yearbooks_filter_not_commented -> {
                item.isChecked = true
                mViewModel.notCommentedSelected()
                true
            }
            // Opening all comments changes no check state.
            R.id.yearbooks_all_comments -> {
                mViewModel.allComments()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Comments written or deleted for a classmate (1035) reload the list.
        if (requestCode == 1035) {
            // Any other result code, such as a cancel, leaves the current list untouched.
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.loadInfo(this, mApi, mPreferencesResources, mPermissionsProvider)
            }
        } else {
            // Request codes other than 1035 are left to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
