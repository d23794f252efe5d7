/*
 * Supplies a two-page pager: page 0 holds the request-data fragment and page 1 the contact
 * fragment. fragmentList mirrors the pages so the host can reach a page's fragment through
 * getFragmentAtIndex. On construction it collects matching fragments that the FragmentManager
 * already holds, such as those restored after recreation. getItem then adds each fragment it
 * creates.
 */
package de.welvotra.newversion.mvvm.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsRequestContactFragment
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsRequestDataFragment

/**
 * Only the fragment on screen is moved to RESUMED; off-screen pages stay at STARTED.
 */
class PromLocationsRequestFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()

    init {
        for (fragment in fm.fragments) {
            when (fragment) {
                is PromLocationsRequestDataFragment -> fragmentList.add(0, fragment)
                is PromLocationsRequestContactFragment -> fragmentList.add(1, fragment)
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        val frag = when (position) {
            0 -> PromLocationsRequestDataFragment()
            1 -> PromLocationsRequestContactFragment()
            else -> throw ArrayIndexOutOfBoundsException("Fragment counter incorrect")
        }
        fragmentList.add(position, frag)
        return frag
    }

    fun getFragmentAtIndex(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return 2
    }

}
