/*
 * Shows the results screen: a horizontally paged strip of progress statistics, a loading overlay,
 * and six bullet-list entries that can each be shown or hidden and that send taps to
 * ResultsMainViewModel. The fragment only renders LiveData from that view model and forwards
 * clicks to it; the loading work is done by the view model. The screen title goes through the
 * activity-scoped MainViewModel. Dependencies are injected in onActivityCreated, so every lateinit
 * field and every view lookup here is only valid from that callback on.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ResultsStat
import de.welvotra.newversion.mvvm.viewmodels.MainViewModel
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsMainViewModel
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CommonBulletListItem
import de.welvotra.newversion.utils.widgets.ZoomOutPageTransformer
import javax.inject.Inject

class ResultsMainFragment : BaseMainFragment() {

    /**
     * Filled by netComponent.inject in onActivityCreated; reading any of these injected fields
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ResultsMainViewModel
    /**
     * Scoped to the host activity rather than this fragment, so the title set here is seen by the
     * activity and other fragments sharing it.
     */
    private lateinit var mGlobalViewModel: MainViewModel

    /**
     * Depends on mGlobalViewModel, which is assigned only in onActivityCreated.
     */
    override fun setTitle() {
        mGlobalViewModel.setTitle(getString(R.string.results_title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_results_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity?.application as ABIHomeApplication).netComponent.inject(this)

        // Fragment-scoped, so the same ResultsMainViewModel survives configuration changes while
        // this fragment is retained.
        mViewModel = ViewModelProviders.of(this)[ResultsMainViewModel::class.java]
        mGlobalViewModel = ViewModelProviders.of(activity!!)[MainViewModel::class.java]

        mViewModel.commandLiveData.observe(this, getObserver())
        // Null emissions are ignored, so the pager keeps its previous adapter.
        mViewModel.statsObservable.observe(this, Observer { it?.let { refreshStatsPager(it) } })
        // A null value counts as false and hides the overlay.
        mViewModel.loadingObservable.observe(this, Observer { toggleLoading(it == true) })
        // Each flag toggles one list entry between VISIBLE and GONE, so a hidden entry takes no
        // space in the layout.
        mViewModel.abimottoEnabledObservable.observe(this, Observer {
            view!!.findViewById<CommonBulletListItem>(R.id.abiMottoSurvey).visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel.profileEnabledObservable.observe(this, Observer {
            view!!.findViewById<CommonBulletListItem>(R.id.profilePages).visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel.surveysEnabledObservable.observe(this, Observer {
            view!!.findViewById<CommonBulletListItem>(R.id.rankingsAndSurveys).visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel.teachersGreetingsEnabledObservable.observe(this, Observer {
            view!!.findViewById<CommonBulletListItem>(R.id.teacherGreetings).visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel.bloopersEnabledObservable.observe(this, Observer {
            view!!.findViewById<CommonBulletListItem>(R.id.bloopers).visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel.hoodiesEnabledObservable.observe(this, Observer {
            view!!.findViewById<CommonBulletListItem>(R.id.shirtsOrders).visibility = if (it) View.VISIBLE else View.GONE
        })
        // Runs after injection because it takes the injected API, preferences and permissions
        // objects.
        mViewModel.initData(mApi, mPreferencesResources, mPermissionsProvider)
        // Safe to call findViewById here because the view was inflated in onCreateView before
        // onActivityCreated.
        initClickListeners()
    }

    private fun initClickListeners() {
        view!!.findViewById<CommonBulletListItem>(R.id.abiMottoSurvey).setOnClickListener { mViewModel.abimottoSurveyTap() }
        view!!.findViewById<CommonBulletListItem>(R.id.profilePages).setOnClickListener { mViewModel.seeProfilePagesTap() }
        view!!.findViewById<CommonBulletListItem>(R.id.rankingsAndSurveys).setOnClickListener { mViewModel.seeRankingsAndSurveysTap() }
        view!!.findViewById<CommonBulletListItem>(R.id.teacherGreetings).setOnClickListener { mViewModel.seeTeacherGreetingsTap() }
        view!!.findViewById<CommonBulletListItem>(R.id.bloopers).setOnClickListener { mViewModel.seeBloopersTap() }
        view!!.findViewById<CommonBulletListItem>(R.id.shirtsOrders).setOnClickListener { mViewModel.seeLeaverShirtsOffersTap() }
    }

    /**
     * A new adapter is built for every emission, replacing all pages; the page transformer is set
     * again each time.
     */
    private fun refreshStatsPager(stats: List<ResultsStat>) {
        val adapter = ResultsMainStatsPagerAdapter(stats)
        view!!.findViewById<ViewPager>(R.id.progressStatsPager).adapter = adapter
        view!!.findViewById<ViewPager>(R.id.progressStatsPager).setPageTransformer(true, ZoomOutPageTransformer())
    }

    private fun toggleLoading(isVisible: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.loading).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
