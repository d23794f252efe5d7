/*
 * Drives a three-step pager for renting an outfit: outfit type at page 0, prom date at page 1 and
 * measurements at page 2. fragmentList tracks the fragment for each page so the host can fetch a
 * step's fragment through getFragmentAtIndex. It is seeded from the fragments the FragmentManager
 * already holds and extended by getItem.
 */
package de.welvotra.newversion.mvvm.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitMeasurementFragment
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitPromDateFragment
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitTypeFragment

/**
 * Uses the default behaviour, under which off-screen pages can also be resumed and visibility is
 * signalled through setUserVisibleHint.
 */
class PromRentOutfitFragmentPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {



    private val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()

    init {
        for (fragment in fm.fragments) {
            when (fragment) {
                is PromRentOutfitTypeFragment -> fragmentList.add(0, fragment)
                is PromRentOutfitPromDateFragment -> fragmentList.add(1, fragment)
                is PromRentOutfitMeasurementFragment -> fragmentList.add(2, fragment)
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        val frag = when (position) {
            0 -> PromRentOutfitTypeFragment()
            1 -> PromRentOutfitPromDateFragment()
            2 -> PromRentOutfitMeasurementFragment()
            else -> throw ArrayIndexOutOfBoundsException("Fragment counter incorrect")
        }
        fragmentList.add(position, frag)
        return frag
    }

    fun getFragmentAtIndex(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return 3
    }

}
