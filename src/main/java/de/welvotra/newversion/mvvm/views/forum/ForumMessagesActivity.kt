/*
 * Lists the messages of one forum, which is named by the int "forum_id" in the launching intent's
 * extras. onCreate injects the API and preferences, gets the view model and observes three things:
 * loading state, the message list and the forum header. It then sets up the RecyclerView with an
 * adapter and a spacing decoration, and sends add taps and delete taps, each with the forum id, to
 * the view model. Only then does it start loadInfo. Going back always returns RESULT_OK. A
 * RESULT_OK reply to request 1003 clears the list and loads it again.
 */
package de.welvotra.newversion.mvvm.views.forum

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.forum.Forum
import de.welvotra.newversion.mvvm.models.forum.ForumMessage
import de.welvotra.newversion.mvvm.viewmodels.forum.ForumMessagesViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ForumMessagesListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import javax.inject.Inject

class ForumMessagesActivity: BaseActivity() {
    @Inject lateinit var mApi: ABIHomeAPI
    @Inject lateinit var mPreferencesResources: PreferencesResources
    private lateinit var mViewModel: ForumMessagesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_forum_messages_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(ForumMessagesViewModel::class.java)

        mViewModel.commandLiveData.observe(this, observer)

        mViewModel.loadingVisible.observe(this, Observer<Boolean> { b ->
            val ldv = findViewById<FrameLayout>(R.id.loading)
            ldv.visibility = if (b!!) View.VISIBLE else View.GONE
        })

        mViewModel.forumMessages.observe(this, Observer<List<ForumMessage>> { messages ->
            val recyclerView = findViewById<RecyclerView>(R.id.messagesList)
            // The cast works even though the adapter is only attached further down. LiveData calls
            // observers only once the activity is at least STARTED, which is after onCreate has
            // finished.
            val adapter = recyclerView.adapter as ForumMessagesListAdapter
            adapter.setData(messages)
        })

        mViewModel.header.observe(this, Observer<Forum> { forum ->
            findViewById<TextView>(R.id.titleHeader).text = forum?.title
            // The title line above handles a null forum, but this line and the next use forum!!,
            // so a null header value throws here.
            findViewById<TextView>(R.id.authorHeader).text = DateUtils.getTimePassed(this, forum!!.dateOfModification)
            findViewById<TextView>(R.id.counterHeader).text = forum!!.messageCount.toString()
        })

        val layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list. Messages arrive later through setData in the
        // forumMessages observer.
        val adapter = ForumMessagesListAdapter(this, arrayListOf(),
                object : DeletableListItemClickListener {
                    // Tapping an item does nothing. Only the delete action is handled.
                    override fun onItemClicked(index: Int) {}
                    override fun onItemDeleteClicked(index: Int) {
                        // The forum id is read from the launching intent at tap time.
                        // Bundle.getInt gives 0 if "forum_id" is missing.
                        intent.useExtrasBundle {
                            mViewModel.onItemDeleteClicked(index, this@ForumMessagesActivity, mApi,
                                    mPreferencesResources, it.getInt("forum_id"))
                        }
                    }
                })
        findViewById<RecyclerView>(R.id.messagesList).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // The three dimensions are turned into pixels once, when the decoration is
                // created, not for each item.
                val spacing: Int = resources.getDimensionPixelSize(R.dimen.forum_messages_item_spacing)
                val marginSide: Int = resources.getDimensionPixelSize(R.dimen.forum_messages_item_margin_side)
                val marginBottom: Int = resources.getDimensionPixelSize(R.dimen.common_last_item_margin_with_fab)

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item gets the top spacing, including the first. Every item also gets
                    // the same left and right margin.
                    outRect.top = spacing
                    outRect.left = marginSide
                    outRect.right = marginSide

                    // Adding 1 makes the zero-based position one-based so it can be compared with
                    // itemCount. For example, with 5 items the last child sits at position 4,
                    // gives 5, matches itemCount and gets the larger bottom margin. A child with
                    // no adapter position (-1) gives 0, which matches only when itemCount is 0.
                    val itemPosition: Int = parent.getChildAdapterPosition(view) + 1

                    if (parent.adapter != null && itemPosition == parent.adapter!!.itemCount) {
                        outRect.bottom = marginBottom
                    }
                }
            })
        }

        findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener {
            intent.useExtrasBundle {
                // The add action sends only the forum id to the view model, read from the
                // launching intent when the tap happens.
                mViewModel.onAddClicked(it.getInt("forum_id"))
            }
        }

        customizeActionBar()
        changeTitle(getString(R.string.forum_messages_screen_title))
        setBackVisible()

        intent.useExtrasBundle {
            // Loading starts last, after every observer, the adapter and the click handlers are in
            // place.
            mViewModel.loadInfo(this, mApi, mPreferencesResources, it.getInt("forum_id"))
        }
    }

    override fun onBackPressed() {
        // Going back always reports RESULT_OK to the activity that started this one for a result,
        // and never calls the superclass.
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request code 1003 is handled here. It needs RESULT_OK and non-null extras, and
            // the forum id comes from the returned data, not from this activity's intent.
            1003 -> {
                if (resultCode == RESULT_OK && data != null) {
                    data.extras?.let {
                        // The current list is emptied first, and loadInfo then fetches the forum
                        // again.
                        mViewModel.clearList()
                        mViewModel.loadInfo(this, mApi, mPreferencesResources, it.getInt("forum_id"))
                    }
                }
            }
            else -> {
                // All other request codes go to the base class.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
