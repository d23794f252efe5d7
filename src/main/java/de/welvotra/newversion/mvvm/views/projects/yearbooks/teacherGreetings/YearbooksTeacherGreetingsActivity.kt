/*
 * Lists the teachers for yearbook greetings, with the same radio-style filter menu as the comments
 * screen. It inflates the comments layout and hides its "comments for me" button straight away.
 * The view model feeds the loading overlay, the deadline and the teacher list. Menu choices call
 * its filter methods and a tap sends the row index to it. A greeting screen that returns RESULT_OK
 * under request code 1007 makes the activity call loadInfo again.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings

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

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentCommentsMainLayoutBinding
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.teacherGreetings.YearbooksTeacherGreetingsMainViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.GreetingsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Lists the teachers to write a greeting to, filtered from the menu (all, greeted, not greeted).
 * It uses the comments list layout without its "comments for me" entry. A tap opens the greeting
 * (1007).
 */
class YearbooksTeacherGreetingsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksTeacherGreetingsMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentCommentsMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)
        // Hidden once here; no observer in this activity makes the button visible again.
        binding.commentsForMeButton.visibility = View.GONE

        mViewModel = ViewModelProviders.of(this).get(YearbooksTeacherGreetingsMainViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        // The stored login supplies schoolId and the session as text for the adapter.
        val loginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // Kept as a local so the teacher observer calls setData on it directly, with no lookup or
        // cast.
        val adapter = GreetingsListAdapter(mPicasso, arrayListOf(), object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                mViewModel.onItemClicked(index)
            }
        }, loginResponse.user.schoolId, loginResponse.session.toString())
        binding.usersList.layoutManager = LinearLayoutManager(this)
        binding.usersList.adapter = adapter

        mViewModel.getLoadingVisible().observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // A null deadline hides and clears the text view.
        mViewModel.getDeadline().observe(this, Observer { deadline ->
            val text = findViewById<TextView>(R.id.deadline)
            text.visibility = if (deadline == null) View.GONE else View.VISIBLE
            text.text = deadline
        })
        // setData is given each emitted teacher list as it arrives.
        mViewModel.getUser().observe(this, Observer { teachers -> adapter.setData(teachers) })

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_teacher_greetings_title))
        setBackVisible()

        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    /**
     * The greeted and not-greeted filters reuse the comment screen's item ids and strings, and
     * onOptionsItemSelected matches on those same ids. There is no all-comments item here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_all, 0, R.string.yearbooks_filter_all).isChecked = true
        menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_commented, 1, R.string.yearbooks_filter_commented)
        menu.add(R.id.yearbooks_filter_group, R.id.yearbooks_filter_not_commented, 2, R.string.yearbooks_filter_not_commented)
        // Exclusive checking turns the three filters into radio buttons.
        menu.setGroupCheckable(R.id.yearbooks_filter_group, true, true)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each filter branch checks its own item and returns true to mark the selection handled; other
     * ids go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A greeting saved under request 1007 reloads the list.
        if (requestCode == 1007) {
            // A cancelled or failed result leaves the list as it is.
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.loadInfo(this, mApi, mPreferencesResources)
            }
        } else {
            // Request codes other than 1007 go to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
