/*
 * Shows the list of motto ideas and lets the user manage it. The view model supplies the loading
 * flag, the deadline text and the idea list, and the activity redraws the matching views whenever
 * one of them changes. Clicks on the deadline, add, reset, delete and edit are forwarded to the
 * view model, together with the injected API and preferences. Injection and observer setup happen
 * in onCreate before loadInfo is first called. A RESULT_OK result for request code 1013 triggers
 * another load.
 */
package de.welvotra.newversion.mvvm.views.manage.abimotto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.MottoProposal
import de.welvotra.newversion.mvvm.viewmodels.manage.abimotto.ManageAbiMottoViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ManageAbiMottoActivity : BaseActivity() {

    @Inject
    lateinit
    var mPermissionProvider: PermissionsProvider

    @Inject
    lateinit
    var mApi: ABIHomeAPI

    @Inject
    lateinit
    var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageAbiMottoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_abi_motto_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(ManageAbiMottoViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getLoadingVisible().observe(this, Observer<Boolean> { loading ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (loading) View.VISIBLE else View.GONE
        })
        // Each emitted string also makes the deadline view visible, and nothing in this activity
        // hides it again.
        mViewModel.getDeadline().observe(this, Observer<String> { s ->
            findViewById<TextView>(R.id.deadline).text = s
            findViewById<TextView>(R.id.deadline).visibility = View.VISIBLE
        })
        mViewModel.getIdeas().observe(this, Observer<List<MottoProposal>> { list ->
            getIdeasView(list, findViewById<LinearLayout>(R.id.ideasContainer))
        })

        findViewById<TextView>(R.id.deadline).setOnClickListener {
            mViewModel.onDeadlineClick(this@ManageAbiMottoActivity, mApi, mPreferencesResources)
        }
        findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener {
            mViewModel.onAddClick()
        }
        findViewById<Button>(R.id.resetButton).setOnClickListener {
            mViewModel.reset(this@ManageAbiMottoActivity, mApi, mPreferencesResources)
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_abi_motto_title))
        setBackVisible()
        // The observers are registered above, so the values this load produces are shown as soon
        // as they are emitted.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    private fun getIdeasView(ideas: List<MottoProposal>, container: ViewGroup) {
        // The old rows are removed first so repeated emissions don't stack up; for example, a list
        // of 3 followed by a list of 2 leaves exactly 2 rows.
        container.removeAllViews()
        for (idea in ideas) {
            // The row is inflated against the container for its layout params but is not attached;
            // addView at the end of the loop attaches it.
            val row = layoutInflater.inflate(R.layout.manage_abimotto_ideas_row, container, false)
            val title = row.findViewById<TextView>(R.id.title)
            title.text = idea.text
            val delete = row.findViewById<ImageView>(R.id.delete)
            delete.setOnClickListener {
                // Each listener captures its own idea, so a delete click passes the id of the row
                // that was tapped.
                mViewModel.deleteQuestion(this, mApi, mPreferencesResources, idea.id)
            }
            title.setOnClickListener {
                mViewModel.onEditClick(idea.id, idea.text!!, idea.position)
            }
            container.addView(row)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and non-OK results are ignored and leave the current list as it is.
        if (requestCode == 1013 && resultCode == Activity.RESULT_OK) {
            mViewModel.loadInfo(this, mApi, mPreferencesResources)
        }
    }

}
