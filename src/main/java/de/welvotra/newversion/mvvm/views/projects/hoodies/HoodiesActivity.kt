/*
 * Lists the school's textiles, lets the user delete one, and passes add taps to HoodiesViewModel,
 * which also loads the deadline and items. The view model reports loading state, deadline text and
 * items through LiveData, and the observers push them into the views. The items observer casts the
 * RecyclerView's adapter. LiveData delivers only once the activity is started, after onCreate has
 * set that adapter. loadInfo runs at the end of onCreate and again when request 1027 returns
 * RESULT_OK.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies

import android.app.Activity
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
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.HoodiesViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.HoodiesListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class HoodiesActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    /**
     * Assigned at the start of onCreate, before any observer or listener can reach it.
     */
    private lateinit var mViewModel: HoodiesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.projects_hoodies_main_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(HoodiesViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.getLoadingVisible().observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).visibility = if (it) View.VISIBLE else View.GONE
        })
        // The deadline view is made visible only when a deadline value arrives.
        mViewModel.getDeadline().observe(this, Observer { s ->
            findViewById<TextView>(R.id.deadline).text = s
            findViewById<TextView>(R.id.deadline).visibility = View.VISIBLE
        })
        mViewModel.getItems().observe(this, Observer {
            (findViewById<RecyclerView>(R.id.clothingContainer).adapter as HoodiesListAdapter).addAll(it)
        })

        findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.onAddClick()
            }
        })



        customizeActionBar()
        changeTitle(getString(R.string.manage_textiles_title))
        setBackVisible()
        // schoolId comes from the login payload saved under "login_response" and is passed to the
        // adapter as a string; the code reads it without a null check.
        val loginData = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        val adapter = HoodiesListAdapter(this,
            ArrayList(),
            object : ListItemClickListener, DeletableListItemClickListener {
                override fun onItemClicked(index: Int) {
                    // item clicks are ignored
                }

                override fun onItemDeleteClicked(index: Int) {
                    mViewModel.deleteTextile(this@HoodiesActivity, mApi, mPreferencesResources, index)
                }
            }, mPicasso, loginData.user.schoolId.toString())

        findViewById<RecyclerView>(R.id.clothingContainer).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                val marginSide = it.resources.getDimensionPixelSize(R.dimen.bloopers_item_margin_side)
                val spacing = it.resources.getDimensionPixelSize(R.dimen.bloopers_item_margin_top)
                val marginTop = it.resources.getDimensionPixelSize(R.dimen.common_margin_top)
                val marginBottom = it.resources.getDimensionPixelSize(R.dimen.common_last_item_margin_with_fab)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The first row gets the top margin. The last row (position + 1 == itemCount)
                    // gets the last-item bottom margin, and the others get the normal spacing.
                    // With 3 items, positions 0 and 1 get spacing and position 2 gets
                    // marginBottom.
                    outRect.top = if (parent.getChildAdapterPosition(view) == 0) marginTop else 0
                    outRect.bottom = if (parent.getChildAdapterPosition(view) + 1 == parent.adapter?.itemCount) marginBottom else spacing
                    outRect.left = marginSide
                    outRect.right = marginSide
                }
            })
        }
        // Loads the data only after the adapter, layout manager and decoration are in place.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 1027 reloads the list; cancellations and other
        // request codes are ignored.
        if (requestCode == 1027 && resultCode == Activity.RESULT_OK) {
            mViewModel.loadInfo(this, mApi, mPreferencesResources)
        }
    }
}
