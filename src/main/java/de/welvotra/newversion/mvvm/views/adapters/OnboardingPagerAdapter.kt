/*
 * Supplies the onboarding pager's pages; both the page count and their content depend on
 * userIsAdmin. Positions 0 to 2 are the same for everyone. From position 3 on, admins get admin
 * layouts plus an extra manage-class page, which shifts the invite and support pages one step
 * later. Admins therefore see 9 pages, with invite at 7 and support at 8. Other users see 8 pages,
 * with invite at 6 and support at 7.
 */
package de.welvotra.newversion.mvvm.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingFragment
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingIntroductionFragment
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingInviteFragment
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingSupportFragment

class OnboardingPagerAdapter(activity: FragmentActivity, private val userIsAdmin: Boolean) :
    FragmentStateAdapter(activity) {

    /**
     * Must stay in step with createFragment: each count is the highest position handled for that
     * role plus one.
     */
    override fun getItemCount() = if (userIsAdmin) 9 else 8

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnboardingIntroductionFragment.newInstance()
            1 -> OnboardingFragment.newInstance(R.layout.onboarding_projects_layout)
            2 -> OnboardingFragment.newInstance(R.layout.onboarding_forum_layout)
            3 -> OnboardingFragment.newInstance(
                if (userIsAdmin) R.layout.onboarding_admin_manage_layout
                else R.layout.onboarding_yearbook_layout
            )
            4 -> OnboardingFragment.newInstance(
                if (userIsAdmin) R.layout.onboarding_admin_results_layout
                else R.layout.onboarding_hoodies_layout
            )
            5 -> OnboardingFragment.newInstance(
                if (userIsAdmin) R.layout.onboarding_admin_setup_yearbook_layout
                else R.layout.onboarding_organization_layout
            )
            // From here the two sequences differ in fragment type: admins still get a layout-based
            // page, while other users reach the invite page.
            6 -> {
                if (userIsAdmin) OnboardingFragment.newInstance(R.layout.onboarding_admin_manage_class_layout)
                else OnboardingInviteFragment.newInstance()
            }
            7 -> {
                if (userIsAdmin) OnboardingInviteFragment.newInstance()
                else OnboardingSupportFragment.newInstance()
            }
            // Only admins reach index 8. For other users the count stops at 8 pages, so this
            // position throws, as does any position past it for either role.
            8 -> {
                if (userIsAdmin) OnboardingSupportFragment.newInstance()
                else throw ArrayIndexOutOfBoundsException("Fragment counter incorrect")
            }
            else -> throw ArrayIndexOutOfBoundsException("Fragment counter incorrect")
        }
    }
}
