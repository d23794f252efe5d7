/*
 * These tests walk through the onboarding pager that opens after the first sign-in, and the invite
 * screen that shares the school's join text. page<T>() waits until the pager has created a
 * fragment of type T with a view, then returns that view. sharedText checks that an intent is a
 * chooser and pulls the shared text out of its wrapped intent. inviteScreen adds a feed ad to the
 * server store and marks onboarding as visited before signing in, so main opens straight away. It
 * then taps the ad at the end of the feed to reach InviteClassmatesActivity.
 */
package de.welvotra.newversion.login

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.mvvm.views.InviteClassmatesActivity
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingActivity
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingIntroductionFragment
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingInviteFragment
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingSupportFragment
import de.welvotra.newversion.utils.PreferencesResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The onboarding tour after the first sign-in, and inviting classmates with the school's share link. */
class OnboardingTest : AppTest() {

    /**
     * T is reified so that the `is T` check works at runtime. The wait is needed because the pager
     * adds page fragments only as it reaches them.
     */
    private inline fun <reified T> OnboardingActivity.page(): View {
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        // If several fragments of type T exist, the first one in the fragment manager's list wins.
        return supportFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * The share goes through a chooser, and the text sits in the intent held in EXTRA_INTENT. Each
     * `!!` fails the test if the wrapped intent or its text is missing.
     */
    private fun sharedText(chooser: Intent): String {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun studentWalksThroughTheTourInvitesAndOpensSupport() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val tour = follow(main) as OnboardingActivity
        val pager = tour.findViewById<ViewPager2>(R.id.pager)
        // The tour has 8 pages.
        waitUntil { pager.adapter?.itemCount == 8 }
        assertEquals(listOf("Willkommen in eurer Abschlussklasse", "Hier plant ihr gemeinsam euren Abschluss: Feed, Forum, Jahrbuch und mehr."),
            listOf(R.id.title, R.id.detail).map { tour.page<OnboardingIntroductionFragment>().findViewById<TextView>(it).text.toString() })
        // Six taps move from page 0 to page 6, the invite page.
        repeat(6) { tour.click(R.id.button_next) }
        waitUntil { pager.currentItem == 6 }
        // On page index 6 the progress bar reads 7, one more than the zero-based page index.
        assertEquals(7, tour.findViewById<ProgressBar>(R.id.progress).progress)

        tour.page<OnboardingInviteFragment>().findViewById<View>(R.id.inviteButton).performClick()
        waitUntil { shadowOf(tour).peekNextStartedActivity() != null }
        // The shared text ends with the school's code.
        assertEquals("Tritt unserer Klasse bei: SEE2027", sharedText(shadowOf(tour).nextStartedActivity))

        // One more tap reaches the support page, whose button opens the in-app web view.
        tour.click(R.id.button_next)
        tour.page<OnboardingSupportFragment>().findViewById<View>(R.id.supportButton).performClick()
        assertTrue(follow(tour) is ABIWebViewActivity)

        // The tap on the last page ends the tour and stores the visited flag that is checked next.
        tour.click(R.id.button_next)
        waitUntil { tour.isFinishing }
        assertTrue(PreferencesResources(tour).getBoolean("prefs:onboarding_visited"))
    }

    /** A feed ad with the invitation deep link opens InviteClassmates (the app's way there). */
    private fun inviteScreen(email: String, password: String): InviteClassmatesActivity {
        // The ad is appended after the seeded feed items. That is why the feed is expected to hold
        // 12 items and the ad to sit at position 11.
        synchronized(server.store) {
            server.store.list("feed").add(JsonParser.parseString("""{"type": "feedAd", "value": {"deepLink": 5, "link": "", "gif": "",
                "image": "ad-invite.png", "icon": "Ad", "title": "Ladet eure Stufe ein", "id": "ad-feed-invite"}}""").asJsonObject)
        }
        // Without this flag, signing in opens the tour first, as the test above shows, and
        // follow(main) would not reach the invite screen.
        PreferencesResources(RuntimeEnvironment.getApplication()).saveBoolean("prefs:onboarding_visited", true)
        val main = signIn(email, password)
        val feed = main.tab(0).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { feed.adapter?.itemCount == 12 }
        // A view holder for position 11 exists only once that row is laid out. The list is
        // scrolled there first, then the test waits for the holder.
        feed.scrollToPosition(11)
        waitUntil { feed.findViewHolderForAdapterPosition(11) != null }
        feed.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        return follow(main) as InviteClassmatesActivity
    }

    @Test
    fun adminSharesTheLinkBuiltFromTheSchoolCode() {
        val invite = inviteScreen(ADMIN, ADMIN_PASSWORD)
        // An admin's submit starts the share chooser with the same text as the tour.
        invite.click(R.id.invitationSubmit)
        waitUntil { shadowOf(invite).peekNextStartedActivity() != null }
        assertEquals("Tritt unserer Klasse bei: SEE2027", sharedText(shadowOf(invite).nextStartedActivity))
    }

    @Test
    fun aStudentMayNotInvite() {
        val invite = inviteScreen(STUDENT, STUDENT_PASSWORD)
        // A student's submit only shows the forbidden toast. No activity is started, so
        // nextStartedActivity stays null.
        invite.click(R.id.invitationSubmit)
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(invite.getString(R.string.invite_popup_forbidden), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(invite).nextStartedActivity)
    }
}
