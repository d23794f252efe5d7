/*
 * Builds the projects tab: it inflates a list of project entries, injects its dependencies and
 * forwards each tap to ProjectsMainViewModel, passing the permissions provider to the calls that
 * take it. Setup is split in two. onCreateView fetches the view models, registers the observers
 * and calls initData, while onViewCreated attaches the click listeners once the view exists. The
 * screen title goes to an activity-wide MainViewModel instead of being set directly.
 */
package de.welvotra.newversion.mvvm.views.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.MainViewModel
import de.welvotra.newversion.mvvm.viewmodels.projects.ProjectsMainViewModel
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ProjectsMainFragment : BaseMainFragment() {

    private lateinit var mBaseViewModel: ProjectsMainViewModel
    private lateinit var mGlobalViewModel: MainViewModel

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    @Inject
    lateinit var mPreferencesResources: PreferencesResources


    /**
     * Writes the title into the activity-scoped MainViewModel, so mGlobalViewModel must already
     * have been assigned in onCreateView before this runs.
     */
    override fun setTitle() {
        val title = getString(R.string.title_projects)
        mGlobalViewModel.setTitle(title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_projects_main_layout, container, false)

        ((activity?.application) as ABIHomeApplication).netComponent.inject(this)

        mBaseViewModel = ViewModelProviders.of(this).get(ProjectsMainViewModel::class.java)
        // Scoping by the activity returns the same MainViewModel instance that the host activity
        // and its other fragments receive, while ProjectsMainViewModel belongs to this fragment
        // only. activity!! throws if the fragment is not attached.
        mGlobalViewModel = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
        mBaseViewModel.commandLiveData.observe(this, getObserver())
        mBaseViewModel.travelVisibilityObservable.observe(this, Observer { showButton ->
            val tv = requireView().findViewById<TextView>(R.id.projectsTravel)
            // Comparing with true makes a null value hide the travel entry, just as false does.
            tv.visibility = if (showButton == true) View.VISIBLE else View.GONE
        })

        // initData receives the injected preferences, so it has to follow the injection and the
        // observer registration above.
        mBaseViewModel.initData(mPreferencesResources)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.projectsOrganization).setOnClickListener {
            mBaseViewModel.onOrganizationClicked(mPermissionsProvider)
        }
        requireView().findViewById<TextView>(R.id.projectsYearbooks).setOnClickListener {
            mBaseViewModel.onYearbooksClicked()
        }
        requireView().findViewById<TextView>(R.id.projectsAbishirts).setOnClickListener {
            mBaseViewModel.onAbishirtsClicked(mPermissionsProvider)
        }
        requireView().findViewById<TextView>(R.id.projectsSponsors).setOnClickListener {
            mBaseViewModel.onSponsorsClicked()
        }
        requireView().findViewById<TextView>(R.id.projectsAfterGrad).setOnClickListener {
            mBaseViewModel.onAfterGradClicked()
        }
        requireView().findViewById<TextView>(R.id.projectsProm).setOnClickListener {
            mBaseViewModel.onPromClicked()
        }
        requireView().findViewById<TextView>(R.id.projectsAbiparty).setOnClickListener {
            mBaseViewModel.onAbipartyClicked()
        }
        requireView().findViewById<TextView>(R.id.projectsTravel).setOnClickListener {
            mBaseViewModel.onTravelClicked()
        }
        requireView().findViewById<TextView>(R.id.projectsLearning).setOnClickListener {
            mBaseViewModel.onLearningClicked()
        }

        // header banner
        requireView().findViewById<LinearLayout>(R.id.headerBanner).setOnClickListener {
            mBaseViewModel.onHeaderBannerClicked()
        }
        // Closing the banner only sets it to GONE in the current view and does not tell the view
        // model, so the banner shows again whenever the fragment's view is recreated.
        requireView().findViewById<ImageView>(R.id.learningBannerCloseBtn).setOnClickListener {
            val headerBanner = requireView().findViewById<LinearLayout>(R.id.headerBanner)
            headerBanner.visibility = View.GONE
        }
    }
}
