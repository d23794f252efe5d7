/*
 * Lets the user enter a title and build a list of answer options, then hands both to the view
 * model when the add button is pressed. The view model's command stream goes to the base
 * activity's observer, and its loading flag shows or hides the loading overlay. Each tap on the
 * add-answer button appends a blank option to the RecyclerView adapter. The add button reads the
 * adapter's current data at the moment of the click.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.VotingList
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageAddListOptionsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.RankingAnswerOptionsListAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import kotlinx.android.synthetic.main.manage_add_list_options_layout.*
import javax.inject.Inject

class ManageAddListOptionsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageAddListOptionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.manage_add_list_options_layout)

        (application as ABIHomeApplication).getNetComponent().inject(this)

        // The view model is scoped to this activity, so it keeps its state across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(ManageAddListOptionsViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loadingVisible.observe(this, Observer {
            loading.visibility = if (it) FrameLayout.VISIBLE else FrameLayout.GONE
        })

        // Title and options are read only when the button is tapped, so any edits made in the list
        // up to then are included.
        addButton.setOnClickListener {
            val text = titleEditText.text.toString()
            val adapter = answerOptions.adapter as RankingAnswerOptionsListAdapter
            val data = adapter.getData()
            mViewModel.addButtonClicked(this, mApi, mPreferencesResources, text, data)
        }

        // The stored login payload is read once here, and the add-answer listener below reuses its
        // school id for every new option.
        val loginResponse = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        addAnswerButton.setOnClickListener {
            // A new option has a null id, 0, the user's school id and an empty string, so it
            // starts blank until the user edits the row.
            val option = VotingList.Option(null, 0, loginResponse.user.schoolId, "")
            val adapter = answerOptions.adapter as RankingAnswerOptionsListAdapter
            adapter.add(option)
        }
        customizeActionBar()
        changeTitle(getString(R.string.add_list_options_title))
        setBackVisible()

        // The click listeners cast answerOptions.adapter when they run, so they depend on this
        // adapter being attached before any click. It starts as an empty mutable list.
        val mLayoutManager = LinearLayoutManager(this)
        val adapter = RankingAnswerOptionsListAdapter(mutableListOf())
        answerOptions.layoutManager = mLayoutManager
        answerOptions.adapter = adapter
    }
}
