/*
 * Supplies the main tabs to a ViewPager: feed, projects, forum and manage, plus results for
 * admins. getItem creates a fresh fragment for a tab and records it in fragmentList. The init
 * block seeds fragmentList with fragments the FragmentManager already holds, such as those
 * restored after recreation. getFragmentAtIndex then returns a tab's fragment from that list by
 * its index.
 */
package de.welvotra.newversion.mvvm.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.mvvm.views.feed.FeedMainFragment
import de.welvotra.newversion.mvvm.views.forum.ForumMainFragment
import de.welvotra.newversion.mvvm.views.manage.ManageMainFragment
import de.welvotra.newversion.mvvm.views.projects.ProjectsMainFragment
import de.welvotra.newversion.mvvm.views.results.ResultsMainFragment

import java.util.ArrayList

class FragmentPagerAdapter(fm: FragmentManager, private val userIsAdmin: Boolean) : FragmentStatePagerAdapter(fm) {
    /**
     * The intended index of each entry is its tab position, so getFragmentAtIndex(2) returns the
     * forum fragment.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        val toReturn: BaseMainFragment = when (position) {
            0 -> FeedMainFragment()
            1 -> ProjectsMainFragment()
            2 -> ForumMainFragment()
            3 -> ManageMainFragment()
            // Position 4 exists only for admins; for others getCount returns 4, so the pager does
            // not request it.
            4 -> if (userIsAdmin) ResultsMainFragment() else throw ArrayIndexOutOfBoundsException("Fragment counter incorrect")
            else -> throw ArrayIndexOutOfBoundsException("Fragment counter incorrect")
        }
        // add(index, element) inserts rather than replaces, shifting any entry at or after that
        // index up by one, and it needs the index to be at most the current size.
        fragmentList.add(position, toReturn)
        return toReturn
    }

    fun getFragmentAtIndex(position: Int): Fragment {
        // An index with no recorded fragment throws IndexOutOfBoundsException.
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return if (userIsAdmin) 5 else 4
    }

    init {
        // Put fragments already held by the fragment manager at their tab index
        val fragments = fm.fragments
        for (fragment in fragments) {
            // Fragments of any other type held by the manager are skipped.
            when (fragment) {
                is FeedMainFragment -> {
                    fragmentList.add(0, fragment)
                }
                is ProjectsMainFragment -> {
                    fragmentList.add(1, fragment)
                }
                is ForumMainFragment -> {
                    fragmentList.add(2, fragment)
                }
                is ManageMainFragment -> {
                    fragmentList.add(3, fragment)
                }
                is ResultsMainFragment -> {
                    fragmentList.add(4, fragment)
                }
            }
        }
    }
}
