/*
 * Shows the list of yearbook galleries and lets the user open, delete or add one. It connects the
 * views to YearbooksCollagesViewModel by observing its loading, galleries and deadline LiveData,
 * and it sends FAB and list-item clicks back to the view model. The API and preferences objects
 * are passed in on each call that needs them. Order matters here: the adapter must be attached to
 * topicsList before loadInfo runs. loadInfo runs again when request 1006 returns RESULT_OK.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages.YearbooksCollagesViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.GalleriesListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class YearbooksCollagesActivity : BaseActivity() {
    private lateinit var mViewModel: YearbooksCollagesViewModel

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_galleries_main_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // The view model is scoped to this activity through ViewModelProviders, so the same
        // instance and its LiveData survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(YearbooksCollagesViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loadingVisible.observe(this, Observer { loadingVisible ->
            val loading = findViewById<FrameLayout>(R.id.loading)
            loading.visibility = if (loadingVisible) View.VISIBLE else View.GONE
        })

        mViewModel.galleries.observe(this, Observer { galleries ->
            val recyclerView = findViewById<RecyclerView>(R.id.topicsList)
            // This assumes the adapter set further down in onCreate is already attached to the
            // list; a list without a GalleriesListAdapter would fail this cast.
            val adapter = recyclerView.adapter as GalleriesListAdapter
            adapter.addAll(galleries)
        })

        mViewModel.deadline.observe(this, Observer { deadline ->
            if (deadline == null) {
                val text = findViewById<TextView>(R.id.deadline)
                text.visibility = View.GONE
            } else {
                val text = findViewById<TextView>(R.id.deadline)
                text.visibility = View.VISIBLE
                text.text = deadline
            }
        })

        val fab = findViewById<FloatingActionButton>(R.id.addButton)
        fab.setOnClickListener {
            mViewModel.onAddClick()
        }

        customizeActionBar()
        changeTitle(getString(R.string.projects_yearbooks_photos))
        setBackVisible()

        // The stored login payload supplies the school id that the adapter needs. Without it the
        // list cannot be built, so the screen shows a generic error and closes before loadInfo
        // runs.
        val admin = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        if (admin == null) {
            Toast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val manager = LinearLayoutManager(this)
        // One object serves both listener interfaces and forwards the tapped row index. A delete
        // also passes the activity, API and preferences to the view model.
        val adapter = GalleriesListAdapter(this, ArrayList(), object : ListItemClickListener, DeletableListItemClickListener {
            override fun onItemDeleteClicked(index: Int) {
                mViewModel.onItemDeleteClicked(index, this@YearbooksCollagesActivity, mApi, mPreferencesResources)
            }

            override fun onItemClicked(index: Int) {
                mViewModel.onItemClicked(index)
            }
        }, admin.user.schoolId, mPicasso)

        findViewById<RecyclerView>(R.id.topicsList).apply {
            layoutManager = manager
            this.adapter = adapter

            // Top margin above the first item, room for the FAB below the last one
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val marginTop : Int = resources.getDimensionPixelSize(R.dimen.common_margin_top)
                private val bottomMargin : Int = resources.getDimensionPixelSize(R.dimen.common_last_item_margin_with_fab)

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Offsets are recomputed for each child view, and only adapter position 0 gets
                    // the top margin.
                    outRect.top = if (parent.getChildAdapterPosition(view) == 0) marginTop else 0
                    // With 5 items, position 4 gives 4 + 1 == 5 and gets the bottom margin. A
                    // missing adapter yields -1, which no valid position matches.
                    outRect.bottom = if (parent.getChildAdapterPosition(view) + 1 == (parent.adapter?.itemCount ?: -1)) bottomMargin else 0
                }
            })
        }

        // The first load starts only after the adapter exists, so delivered galleries have
        // somewhere to go.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        // Only request code 1006 is handled here, and it reloads only on RESULT_OK. A cancelled
        // result leaves the list unchanged, and other codes fall through to the superclass.
        if (requestCode == 1006) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.loadInfo(this, mApi, mPreferencesResources)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
