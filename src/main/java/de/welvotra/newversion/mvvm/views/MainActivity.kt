/*
 * Hosts the main tabbed screen: a ViewPager of fragments driven by a bottom navigation bar, with
 * its state held in MainViewModel. onCreate injects dependencies, then observes the view model's
 * title, selected-tab and results-tab-visibility streams before asking it to fetch data.
 * Navigation taps go to the view model, which publishes the selected item id back, and that id
 * moves the pager. A visibility change rebuilds the adapter, menu and page listener through
 * refreshPager. Injection must come before fetchData, because fetchData receives the injected
 * preferences and permissions provider.
 */
package de.welvotra.newversion.mvvm.views

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.MainViewModel
import de.welvotra.newversion.mvvm.views.adapters.FragmentPagerAdapter
import de.welvotra.newversion.mvvm.views.manage.ManageMainFragment
import de.welvotra.newversion.utils.PreferencesResources

import kotlinx.android.synthetic.main.activity_main.*

import javax.inject.Inject

class MainActivity : BaseActivity() {
    private lateinit var mViewModel: MainViewModel
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    private var mTitleBar: TextView? = null
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Only the five known tab ids are handled. Returning true marks the item as selected, but the
     * page switch happens later, when the view model publishes the id through getSelected.
     */
    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.navigation_feed, R.id.navigation_forum, R.id.navigation_manage, R.id.navigation_projects, R.id.navigation_results -> {
                    mViewModel.onNavigationClicked(item.itemId)
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.getToolbarTitle().observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                changeTitle(s)
            }
        })
        mViewModel.getSelected().observe(this, Observer<Int>  {
            // The adapter check skips selections that arrive before refreshPager has built the
            // pager. Item ids map to fixed positions; for example navigation_results goes to page
            // 4, which only the admin menu offers.
            if(fragmentPager.adapter != null) when (it) {
                R.id.navigation_feed -> fragmentPager.setCurrentItem(0)
                R.id.navigation_projects -> fragmentPager.setCurrentItem(1)
                R.id.navigation_forum -> fragmentPager.setCurrentItem(2)
                R.id.navigation_manage -> fragmentPager.setCurrentItem(3)
                R.id.navigation_results -> fragmentPager.setCurrentItem(4)
            }
        })
        mViewModel.getResultsTabVisible().observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                refreshPager(b)
            }

        })
        // Runs after injection and after every observer is registered, so values the view model
        // publishes in response are delivered.
        mViewModel.fetchData(mPreferencesResources, mPermissionsProvider)
        customizeActionBar(true)
        changeTitle(getString(R.string.title_feed))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Returning false reports the logout item as not handled here, so menu handling
            // continues beyond this activity.
            R.id.manage_main_logout -> false
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun refreshPager(resultsTabVisible: Boolean) {
        // The adapter is replaced on each visibility change, and resultsTabVisible decides whether
        // the results page is part of it.
        mPagerAdapter = FragmentPagerAdapter(supportFragmentManager, resultsTabVisible)
        navigation.menu.clear()
        navigation.inflateMenu(if (resultsTabVisible) R.menu.navigation_admin else R.menu.navigation)
        // The limit keeps every other page alive: 4 when there are five pages, 3 when there are
        // four.
        fragmentPager.offscreenPageLimit = if (resultsTabVisible) 4 else 3
        fragmentPager.adapter = mPagerAdapter
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // The previous listener is removed so only one stays attached after each rebuild;
        // otherwise onPageSelected would run once per earlier rebuild.
        mPageChangeListener?.let { fragmentPager.removeOnPageChangeListener(it) }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                // Looks up the fragment at the current pager position, then refreshes its title
                // and data before adjusting the toolbar.
                val currentFragment: Fragment? = mPagerAdapter.getFragmentAtIndex(fragmentPager.currentItem)
                (currentFragment as BaseMainFragment).setTitle()
                currentFragment.refreshData()
                val elevation: Float
                val actionBar = supportActionBar
                if (actionBar != null) {
                    // ManageMainFragment gets a flat toolbar (0f), while every other page uses the
                    // common_toolbar_elevation dimension converted to a float.
                    elevation = if (currentFragment is ManageMainFragment) 0f else resources.getDimensionPixelSize(R.dimen.common_toolbar_elevation).toFloat()
                    actionBar.elevation = elevation
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        mPageChangeListener = pageChangeListener
        fragmentPager.addOnPageChangeListener(pageChangeListener)

    }
}
