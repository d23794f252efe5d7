/*
 * Shows the answer options of one ranking question in a list and hands every user action to
 * YearbooksRankingsOptionsViewModel. onCreate injects dependencies, subscribes views to the view
 * model's LiveData (commands, loading overlay, options, selection, question text, deadline),
 * builds the list adapter and then asks the view model to load the question from the intent
 * extras. The view model holds the state; this activity only renders it and forwards clicks, back
 * presses and the sort menu action.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.surveys.YearbooksRankingsOptionsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.RankingOptionsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

/**
 * This class handles the List of possible answers for a given rankings question
 */
class YearbooksRankingsOptionsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: YearbooksRankingsOptionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_rankings_options_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this)[YearbooksRankingsOptionsViewModel::class.java]
        mViewModel.run {
            commandLiveData.observe(
                this@YearbooksRankingsOptionsActivity, getObserver()
            )
            loadingVisible.observe(this@YearbooksRankingsOptionsActivity, Observer { loadingVisible ->
                findViewById<FrameLayout>(R.id.loading).also {
                    it.visibility = if (loadingVisible) View.VISIBLE else View.GONE
                }
            })
            // The adapter is only attached later in onCreate, but LiveData delivers values once
            // the activity is at least started, so the cast finds the adapter in place.
            options.observe(this@YearbooksRankingsOptionsActivity, Observer { entries ->
                val adapter = findViewById<RecyclerView>(R.id.optionsList).adapter as RankingOptionsListAdapter
                // A fresh mutable copy of the entries is handed to the adapter.
                adapter.setData(entries.toMutableList())
            })
            selected.observe(this@YearbooksRankingsOptionsActivity, Observer { selected ->
                findViewById<RecyclerView>(R.id.optionsList).also {
                    with(it.adapter as RankingOptionsListAdapter) {
                        setSelected(selected)
                    }
                }
            })
            question.observe(this@YearbooksRankingsOptionsActivity, Observer {
                findViewById<TextView>(R.id.surveyTitle).text = it
            })
            deadline.observe(this@YearbooksRankingsOptionsActivity, Observer {
                // A null deadline hides the view; any other value shows it with that text.
                if (it == null) findViewById<TextView>(R.id.deadline).visibility = View.GONE
                else {
                    findViewById<TextView>(R.id.deadline).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.deadline).text = it
                }
            })
        }
        customizeActionBar()
        changeTitle("")
        setBackVisible()
        // The stored login payload supplies the user's schoolId for the adapter.
        val loginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val layoutManager = LinearLayoutManager(this)
        // The list starts empty; the options observer fills it through setData.
        val entries = mutableListOf<Voting.TargetList.Entry>()
        val listener = object  : ListItemClickListener {
            override fun onItemClicked(position: Int) {
                // The click position is passed along with the activity, preferences and API so the
                // view model can handle the selection.
                mViewModel.onItemClicked(this@YearbooksRankingsOptionsActivity, mPreferencesResources, mApi, position)
            }
        }
        val adapter = RankingOptionsListAdapter(this, entries, listener, loginResponse.user.schoolId, mPicasso)
        findViewById<RecyclerView>(R.id.optionsList).also {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // The "ranking" extra is a JSON string parsed by Gson into a rankings payload;
        // Bundle.getInt yields 0 for a missing question_id or answer_type.
        intent.useExtrasBundle {
            mViewModel.loadInfo(mGson.fromJson(
                    it.getString("ranking"),
                    GetRankingsAPIResponse.Payload::class.java
            ), it.getInt("question_id"), it.getInt("answer_type"))
        }
    }

    /**
     * super is not called, so pressing back does not close the activity by itself; the view model
     * decides what happens.
     */
    override fun onBackPressed() {
        mViewModel.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.rankings_options_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The sort item is consumed by returning true; every other item, such as the back arrow,
        // goes to the default handling.
        return when(item.itemId) {
            R.id.rankings_options_sort -> {
                mViewModel.sort()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
