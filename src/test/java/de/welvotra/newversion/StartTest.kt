/*
 * Robolectric tests of the app's start: the splash with and without a stored sign-in, a successful
 * sign-in as student and as admin, and a rejected password. Each test runs against the fresh
 * server that AppTest starts, and drives screens through launch, follow and signIn. follow waits
 * for the intent a screen starts and builds that activity from it. A test that expects no
 * navigation therefore checks nextStartedActivity itself instead.
 */
package de.welvotra.newversion

import com.google.android.material.bottomnavigation.BottomNavigationView
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.SplashActivity
import de.welvotra.newversion.mvvm.views.feed.FeedMainFragment
import de.welvotra.newversion.mvvm.views.forum.ForumMainFragment
import de.welvotra.newversion.mvvm.views.manage.ManageMainFragment
import de.welvotra.newversion.mvvm.views.projects.ProjectsMainFragment
import de.welvotra.newversion.mvvm.views.results.ResultsMainFragment
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.mvvm.views.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start: SplashActivity, sign-in, and the tabs of MainActivity. */
class StartTest : AppTest() {

    /** Also the README's start command: prints the screen that the launcher leads to, and its texts. */
    @Test
    fun splashWithNothingStoredLeadsToSignIn() {
        // With nothing stored, the splash must lead to AuthenticationActivity, not straight to
        // LoginActivity.
        val screen = follow(launch(SplashActivity::class.java))
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
        assertTrue(screen is AuthenticationActivity)
    }

    @Test
    fun studentSignsInAndReachesTheFourTabs() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val menu = main.findViewById<BottomNavigationView>(R.id.navigation).menu
        // A student's menu holds exactly these four entries in this order. Results is absent.
        assertEquals(listOf(R.id.navigation_feed, R.id.navigation_projects, R.id.navigation_forum, R.id.navigation_manage),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        // tab waits for each fragment's view, so this also shows that all four pages can be
        // created.
        assertEquals(listOf(FeedMainFragment::class.java, ProjectsMainFragment::class.java, ForumMainFragment::class.java, ManageMainFragment::class.java),
            (0 until 4).map { main.tab(it).javaClass })
    }

    @Test
    fun adminAlsoGetsResults() {
        val main = signIn(ADMIN, ADMIN_PASSWORD)
        // Tab 4 exists only for the admin, and the menu grows to five entries with the results
        // item.
        assertTrue(main.tab(4) is ResultsMainFragment)
        val menu = main.findViewById<BottomNavigationView>(R.id.navigation).menu
        assertEquals(5, menu.size())
        assertNotNull(menu.findItem(R.id.navigation_results))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.loginEmail, STUDENT)
        login.type(R.id.loginPassword, "wrong")
        login.click(R.id.loginButton)
        // The toast is the only sign that the failure was handled. The test then requires that
        // login stays open and starts nothing.
        waitUntil { ShadowToast.getLatestToast() != null }
        assertFalse(login.isFinishing)
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun storedLoginGoesStraightToMain() {
        loginAsStudent()
        // The sign-in above leaves a login stored, so a new splash goes straight to MainActivity.
        // The assertion message names whatever class was reached instead.
        val next = follow(launch(SplashActivity::class.java))
        assertTrue(next.javaClass.name, next is MainActivity)
    }
}
