/*
 * Lists the comments on a yearbook entry, under a header that shows the entry's name and photo.
 * YearbooksCommentsListMainViewModel owns the data. The activity observes its loading, comment
 * list, title and photo LiveData, and forwards add, item, delete and back actions to it. The
 * RecyclerView adapter starts empty and is refilled through setData whenever the list LiveData
 * emits. Loading starts from the extras bundle at creation. After a successful return from request
 * 1005, it starts again through a second loadInfo overload that takes the API.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments.YearbooksCommentsListMainViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.CommentsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import de.welvotra.newversion.utils.widgets.SquareRoundedImageView

import javax.inject.Inject

class YearbooksCommentsListActivity : BaseActivity() {
    @Inject
    lateinit var mPicasso : Picasso
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApi: ABIHomeAPI

    private lateinit var mViewModel: YearbooksCommentsListMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_comments_list_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(YearbooksCommentsListMainViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { status ->
            val loadingView = findViewById<FrameLayout>(R.id.loading)
            loadingView.visibility = (if (status) View.VISIBLE else View.GONE)
        })
        // The cast relies on the adapter that is set further down in onCreate. LiveData only
        // delivers once the activity is started, which happens after onCreate ends, so the adapter
        // is already in place.
        mViewModel.user.observe(this, Observer { collages ->
            val recyclerView = findViewById<RecyclerView>(R.id.commentsList)
            (recyclerView.adapter as CommentsListAdapter).setData(collages)
        })
        mViewModel.title.observe(this, Observer { project ->
            findViewById<TextView>(R.id.user).text = project
            // The same value fills the header text and the comments_list format placeholder in the
            // action bar title.
            changeTitle(getString(R.string.comments_list, project))
        })
        mViewModel.photo.observe(this, Observer { photo ->
            findViewById<SquareRoundedImageView>(R.id.picture).setImageBitmap(photo)
        })
        customizeActionBar()
        setBackVisible()
        findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener {
            mViewModel.addButtonClicked()
        }

        val layoutManager = LinearLayoutManager(this)
        // Created with an empty list, so the list shows nothing until the view model emits the
        // first data.
        val adapter = CommentsListAdapter(
            arrayListOf(),
            object: DeletableListItemClickListener {
                override fun onItemDeleteClicked(index: Int) {
                    // The qualified this is needed because a plain this here would be the listener
                    // object, not the activity the view model needs.
                    mViewModel.onItemDeleteClicked(this@YearbooksCommentsListActivity, mApi, mPreferencesResources, index)
                }

                override fun onItemClicked(index: Int) {
                    mViewModel.onItemClicked(index)
                }
            }
        )
        val recyclerView = findViewById<RecyclerView>(R.id.commentsList)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // loadInfo runs inside this block with the extras bundle. It receives Gson and Picasso
        // along with the preferences.
        intent.useExtrasBundle {
            mViewModel.loadInfo(mPreferencesResources, it, mGson, mPicasso)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload the comments once the screen started with request code 1005 returns successfully
        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                // This overload takes the activity and the API instead of the bundle, Gson and
                // Picasso used at creation.
                mViewModel.loadInfo(this, mApi, mPreferencesResources)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not finish by itself here. What a back press
        // does is left to the view model.
        mViewModel.backPressed()
    }
}
