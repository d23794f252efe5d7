/*
 * Shows a list of committee buttons that the user can toggle, then submits the selection through
 * the "next" button. The activity gets its API and preferences by injection and builds the view
 * model, then observes its LiveData for the loading overlay, the toolbar, the next button's state
 * and each committee's selection. Taps on committee buttons flip the button locally and pass the
 * committee's label to the view model. In onCreate, observers and listeners are set up first, the
 * intent extras are handed over next, and fetchData is called last.
 */
package de.welvotra.newversion.mvvm.views.login.committees

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.CommitteeType
import de.welvotra.newversion.mvvm.viewmodels.login.committee.CommitteesListViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import javax.inject.Inject

class CommitteesListActivity : BaseActivity() {
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: CommitteesListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.committees_list_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // Without a factory, the provider keeps one view model per activity across configuration
        // changes, so the observers below get its latest values again after a rotation.
        mViewModel = ViewModelProviders.of(this).get(CommitteesListViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loading.observe(this, Observer {
            // A null value counts as false, so the overlay is hidden unless loading is exactly
            // true.
            findViewById<FrameLayout>(R.id.loading).visibility =
                if (it == true) View.VISIBLE else View.GONE
        })

        mViewModel.backButtonEnabled.observe(this, Observer {
            // A false value changes nothing, so once the toolbar is shown it stays visible.
            if (it) {
                findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                customizeActionBar(findViewById<Toolbar>(R.id.toolbar), true, "")
            }
        })

        mViewModel.buttonEnabled.observe(this, Observer {
            // A null value counts as disabled; the selected state sets the look and isClickable
            // decides whether taps reach the listener.
            findViewById<Button>(R.id.nextButton).isSelected = it == true
            findViewById<Button>(R.id.nextButton).isClickable = it == true
        })

        // Each entry pairs a CommitteeType with its selected flag, and only the listed types map
        // to buttons. A button whose type is missing from the list keeps its current state.
        mViewModel.committees.observe(this, Observer { list ->
            if (list != null) {
                list.forEach {
                    when (it.first) {
                        CommitteeType.YEARBOOK -> {
                            findViewById<Button>(R.id.committeesYearbook).isSelected = it.second
                        }

                        CommitteeType.SHIRTS -> {
                            findViewById<Button>(R.id.committeesShirts).isSelected = it.second
                        }

                        CommitteeType.PROM_NIGHT -> {
                            findViewById<Button>(R.id.committeesPromNight).isSelected = it.second
                        }

                        CommitteeType.FINANCE -> {
                            findViewById<Button>(R.id.committeesFinance).isSelected = it.second
                        }

                        CommitteeType.TRAVEL -> {
                            findViewById<Button>(R.id.committeesTravel).isSelected = it.second
                        }

                        CommitteeType.PARTY -> {
                            findViewById<Button>(R.id.committeesParty).isSelected = it.second
                        }

                        CommitteeType.NO_COMMITTEE -> {
                            findViewById<Button>(R.id.committeesNoCommittee).isSelected = it.second
                        }

                        else -> {
                            //no-op
                        }
                    }
                }
            }
        })

        // Each button passes its type's original value as the label that the view model receives
        // on a tap.
        setClickListenersToViews(findViewById<Button>(R.id.committeesYearbook), CommitteeType.YEARBOOK.original)
        setClickListenersToViews(findViewById<Button>(R.id.committeesShirts), CommitteeType.SHIRTS.original)
        setClickListenersToViews(findViewById<Button>(R.id.committeesPromNight), CommitteeType.PROM_NIGHT.original)
        setClickListenersToViews(findViewById<Button>(R.id.committeesFinance), CommitteeType.FINANCE.original)
        setClickListenersToViews(findViewById<Button>(R.id.committeesTravel), CommitteeType.TRAVEL.original)
        setClickListenersToViews(findViewById<Button>(R.id.committeesParty), CommitteeType.PARTY.original)
        setClickListenersToViews(findViewById<Button>(R.id.committeesNoCommittee), CommitteeType.NO_COMMITTEE.original)

        findViewById<Button>(R.id.nextButton).setOnClickListener {
            mViewModel.submitSelectedCommittees(this, mApi, mPreferencesResources)
        }

        // The extras are handed over before fetchData is called, so the view model already holds
        // them when loading starts.
        intent.useExtrasBundle {
            mViewModel.setBundle(it)
        }

        mViewModel.fetchData(this, mApi, mPreferencesResources)
    }

    /**
     * The tap flips the selected state at once and then tells the view model. A later committees
     * emission overwrites that state: tapping an unselected yearbook button selects it, but an
     * emitted (YEARBOOK, false) unselects it again.
     */
    fun setClickListenersToViews(view: View, label: String) {
        view.setOnClickListener {
            it.isSelected = !it.isSelected
            mViewModel.handleClick(label)
        }
    }
}
