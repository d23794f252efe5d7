/*
 * Lists comments in a RecyclerView. The view model's comments LiveData fills the list, and taps
 * and double taps on a row go back to the view model as the row's index. onCreate injects
 * dependencies and gets the view model. It then builds the adapter with the stored login's
 * schoolId, attaches the observers and calls loadInfo last, so the adapter and every observer
 * already exist when data starts to arrive. The view model gets the activity, API and preferences
 * as arguments on each call instead of holding them.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments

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
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments.YearbooksAllCommentsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.AllCommentsListAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Every comment of the school with its likes. A tap likes or unlikes a comment, a double tap likes
 * it.
 */
class YearbooksAllCommentsActivity : BaseActivity() {

    /**
     * Filled by the netComponent.inject call in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksAllCommentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yearbooks_all_comments_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders.of(this) gives back the same instance after a configuration change,
        // so a recreated activity calls loadInfo again on the retained view model.
        mViewModel = ViewModelProviders.of(this).get(YearbooksAllCommentsViewModel::class.java)
        // Commands sent by the view model go to the observer that BaseActivity supplies.
        mViewModel.commandLiveData.observe(this, getObserver())

        // The schoolId comes from the login payload stored under "login_response" and is fixed for
        // the adapter's lifetime.
        val adapter = AllCommentsListAdapter(
            mPicasso,
            mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java).user.schoolId,
            object : AllCommentsListAdapter.ItemClickListener {
                override fun onItemClicked(index: Int) {
                    mViewModel.onItemClicked(this@YearbooksAllCommentsActivity, mApi, mPreferencesResources, index)
                }

                override fun onItemDoubleTapped(index: Int) {
                    mViewModel.onDoubleTap(this@YearbooksAllCommentsActivity, mApi, mPreferencesResources, index)
                }
            })
        // Inside apply, the bare name adapter would resolve to the local val rather than the
        // RecyclerView property, so this.adapter is needed to assign it.
        findViewById<RecyclerView>(R.id.allCommentsList).apply {
            layoutManager = LinearLayoutManager(this@YearbooksAllCommentsActivity)
            this.adapter = adapter
        }

        // Visible true shows the loading overlay and false removes it from layout entirely (GONE).
        mViewModel.loadingVisible.observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // -1 replaces the whole list; any other index redraws only that row.
        mViewModel.comments.observe(this, Observer { (index, comments) ->
            if (index == -1) adapter.setData(comments) else adapter.updateItem(index, comments)
        })

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_all_comments_title))
        setBackVisible()

        // Called after every observer is registered; LiveData delivers only once the activity is
        // started, after onCreate returns.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }
}
