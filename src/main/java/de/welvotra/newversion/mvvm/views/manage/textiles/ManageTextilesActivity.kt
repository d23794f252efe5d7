/*
 * Shows the list of textiles to manage by wiring a ManageTextilesViewModel's LiveData to a loading
 * overlay, a deadline label and a RecyclerView. Taps on the deadline label, the add button and
 * each item's delete control go to the view model, which gets the injected API and preference
 * objects with each call. Data loads once at creation and again after a successful result for
 * request code 1014.
 */
package de.welvotra.newversion.mvvm.views.manage.textiles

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
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.textiles.ManageTextilesViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ManageTextilesListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import java.util.ArrayList
import javax.inject.Inject

class ManageTextilesActivity : BaseActivity() {
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageTextilesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.manage_textiles_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ManageTextilesViewModel::class.java)

        with(mViewModel) {
            commandLiveData.observe(this@ManageTextilesActivity, observer)

            loadingVisible.observe(this@ManageTextilesActivity, Observer { visible ->
                findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
            })
            // The label keeps its layout visibility until the first deadline arrives, and is then
            // shown with that text.
            deadline.observe(this@ManageTextilesActivity, Observer {
                findViewById<TextView>(R.id.deadline).text = it
                findViewById<TextView>(R.id.deadline).visibility = View.VISIBLE
            })
            // Each emission replaces the adapter's current items.
            items.observe(this@ManageTextilesActivity, Observer {
                (findViewById<RecyclerView>(R.id.clothingContainer).adapter as ManageTextilesListAdapter).addAll(it)
            })
        }

        findViewById<TextView>(R.id.deadline).setOnClickListener { mViewModel.onDeadlineClick(this, mApi, mPreferencesResources) }
        findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener { mViewModel.onAddClick() }

        customizeActionBar()
        changeTitle(getString(R.string.manage_textiles_title))
        setBackVisible()

        val layoutManager = LinearLayoutManager(this)
        // Item taps are ignored; only the delete control acts, passing the row index to the view
        // model.
        val adapter = ManageTextilesListAdapter(this, ArrayList(), object:
                ListItemClickListener, DeletableListItemClickListener {
            override fun onItemClicked(index: Int) {}

            override fun onItemDeleteClicked(index: Int) {
                mViewModel.deleteTextile(this@ManageTextilesActivity, mApi, mPreferencesResources, index)
            }

        }, mPicasso)

        // The adapter is attached here, after the items observer was registered; LiveData only
        // delivers once the activity is started, so the cast in that observer finds this adapter.
        findViewById<RecyclerView>(R.id.clothingContainer).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter

            addItemDecoration(TextilesItemDecoration(this))
        }

        // Runs last so the list and observers are in place when results arrive.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 1014 triggers a reload; any other result is
        // ignored.
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            mViewModel.loadInfo(this, mApi, mPreferencesResources)
        }
    }

}
