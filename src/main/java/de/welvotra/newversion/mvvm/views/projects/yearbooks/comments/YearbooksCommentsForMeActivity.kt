/*
 * Shows the comments classmates wrote about the logged-in user, each with report and delete
 * actions. The adapter receives Picasso, a listener, the API and the stored login payload. Report
 * and delete go to the view model together with the Comment object. After observers are attached,
 * fetchData starts the load. The view model's comments LiveData feeds the adapter through
 * addItems, and its loading LiveData toggles the overlay.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.ManageCommentsMeLayoutBinding
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments.YearbooksCommentsForMeViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ManageCommentsForMeAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * The comments classmates wrote about the logged-in user; each can be reported or deleted.
 */
class YearbooksCommentsForMeActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksCommentsForMeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ManageCommentsMeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        // The view model survives configuration changes, so fetchData at the end of onCreate runs
        // again on the same instance after a rotation.
        mViewModel = ViewModelProviders.of(this).get(YearbooksCommentsForMeViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        // The listener passes the whole Comment rather than a position, so the view model acts on
        // that object whatever row it sits in.
        val adapter = ManageCommentsForMeAdapter(mPicasso, object : ManageCommentsForMeAdapter.ItemClickListener {
            override fun onReportClick(comment: Comment) {
                mViewModel.reportComment(this@YearbooksCommentsForMeActivity, comment, mApi, mPreferencesResources)
            }

            override fun onDeleteClick(comment: Comment) {
                mViewModel.deleteComment(this@YearbooksCommentsForMeActivity, comment, mApi, mPreferencesResources)
            }
        }, mApi, mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java))
        binding.commentsList.layoutManager = LinearLayoutManager(this)
        binding.commentsList.adapter = adapter

        mViewModel.loading.observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // Each emission is handed to addItems as it is; the observer clears nothing itself.
        mViewModel.comments.observe(this, Observer { comments -> adapter.addItems(comments) })

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_comments_for_me_title))
        setBackVisible()

        // Runs last, after the adapter and both observers exist.
        mViewModel.fetchData(this, mApi, mPreferencesResources)
    }
}
