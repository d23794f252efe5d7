/*
 * Builds a ranking from a title and one chosen source: the students option, the teachers option,
 * or one of the option lists loaded from the view model. One selection is shared through mId and
 * mSelectedView, and every click handler first clears the previous view's selected state. Tapping
 * teachers sets mId to "1", and then tapping a list row with id 5 sets it to "5" and unselects
 * teachers. Each time the lists LiveData emits, the list rows are rebuilt. Results for request
 * codes 1020 and 1022 either end the screen or reload the lists.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.VotingList
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageAddRankingViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import kotlinx.android.synthetic.main.manage_add_ranking_layout.*
import javax.inject.Inject

class ManageAddRankingActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageAddRankingViewModel

    /**
     * Holds the id sent with the add request. It is "0" or "1" for the fixed options, a list id
     * otherwise, and null when nothing is selected.
     */
    var mId: String? = null
    /**
     * Holds the view that is currently highlighted, so the next selection can clear it.
     */
    var mSelectedView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.manage_add_ranking_layout)

        (application as ABIHomeApplication).getNetComponent().inject(this)

        mViewModel = ViewModelProviders.of(this).get(ManageAddRankingViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loadingVisible.observe(this, Observer {
            loading.visibility = if (it) FrameLayout.VISIBLE else FrameLayout.GONE
        })

        // Each emission replaces all list rows, so the container always mirrors the latest list
        // from the view model.
        mViewModel.lists.observe(this, Observer {
            addOptionListsViews(it, rankingOptions)
        })

        addButton.setOnClickListener {
            // mId may still be null if the user has not picked anything; the view model receives
            // it unchanged.
            mViewModel.addButtonClicked(this, mApi, mPreferencesResources, mId, titleEditText.text.toString())
        }

        addList.setOnClickListener {
            mViewModel.addListClicked()
        }

        optionStudents.setOnClickListener {
            mSelectedView?.isSelected = false
            optionStudents.isSelected = true
            mSelectedView = optionStudents
            mId = "0"
        }

        optionTeachers.setOnClickListener {
            mSelectedView?.isSelected = false
            optionTeachers.isSelected = true
            mSelectedView = optionTeachers
            mId = "1"
        }
        customizeActionBar()
        changeTitle(getString(R.string.add_ranking_title))
        setBackVisible()

        // Lists are loaded after all observers and listeners are set up, so the first result is
        // rendered.
        mViewModel.loadOptions(this, mApi, mPreferencesResources)
    }

    private fun addOptionListsViews(questions: List<VotingList>, container: ViewGroup) {

        // Only rows added after the first two children of the container are removed; those first
        // two children stay in place across rebuilds.
        while (container.childCount > 2) {
            container.removeViewAt(container.childCount - 1)
        }

        for (question in questions) {

            val questionView = layoutInflater.inflate(R.layout.manage_add_ranking_row, container, false)
            val name = questionView.findViewById<TextView>(de.abihome.abihome.R.id.name)
            val deleteButton = questionView.findViewById<ImageView>(de.abihome.abihome.R.id.deleteButton)

            name.text = question.name

            name.setOnClickListener {
                mSelectedView?.isSelected = false
                name.isSelected = true
                mSelectedView = name
                // The list's id is turned into a string, so it shares the same field as the "0"
                // and "1" fixed options.
                mId = question.id.toString()
            }

            deleteButton.setOnClickListener {
                // question.id is asserted non-null here, so a list without an id throws when its
                // delete button is tapped.
                mViewModel.deleteClicked(this, mApi, mPreferencesResources, question.id!!, questionView, container)
                // If the deleted row was the selection, the selection is cleared so the add button
                // does not send the removed list's id.
                if (mSelectedView == name) {
                    mSelectedView?.isSelected = false
                    mId = null
                    mSelectedView = null
                }
            }

            container.addView(questionView)
        }
    }

    /**
     * Request code 1020 with RESULT_OK tells the view model to finish, and 1022 with RESULT_OK
     * reloads the lists. Any other code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1020 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mViewModel.finish()
                }
            }
            1022 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mViewModel.loadOptions(this, mApi, mPreferencesResources)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
