package de.welvotra.newversion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.SplashActivity
import de.welvotra.newversion.mvvm.views.login.LoginActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import de.welvotra.newversion.mvvm.views.adapters.FragmentPagerAdapter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Runs the app's own screens under Robolectric against a fresh stand-in server (stubs/server) on a free
 * port; the system property "abihome.server" points NetModule at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start()
        System.setProperty("abihome.server", server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("abihome.server")
    }

    /** Idles the main looper until [done] holds; network calls come back from io threads meanwhile. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Starts [cls]; what earlier screens started is dropped first, so [follow] sees only this one's. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { }
        return Robolectric.buildActivity(cls, intent ?: Intent()).setup().get()
    }

    /** Waits for [from] to start another screen, then launches that screen with the intent it was given. */
    fun follow(from: Activity, timeoutMs: Long = 10000): Activity {
        var next: Intent? = null
        waitUntil(timeoutMs) { next = shadowOf(from).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next!!.component!!.className) as Class<Activity>
        return launch(cls, next)
    }

    /** Types into the EditText of [id], a TextInputLayout or an EditText. */
    fun Activity.type(id: Int, text: String) {
        val view = findViewById<View>(id)
        (if (view is TextInputLayout) view.editText!! else view as EditText).setText(text)
    }

    fun Activity.click(id: Int) {
        assertTrue(findViewById<View>(id).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every text that the views of [root] show, in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Signs in on LoginActivity, as the app does from its start, and returns the screen that follows. */
    fun login(email: String, password: String): Activity {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.loginEmail, email)
        login.type(R.id.loginPassword, password)
        login.click(R.id.loginButton)
        return follow(login)
    }

    fun loginAsStudent() = login(STUDENT, STUDENT_PASSWORD)
    fun loginAsAdmin() = login(ADMIN, ADMIN_PASSWORD)

    /** Signs in and waits for MainActivity's tabs. */
    fun signIn(email: String, password: String): MainActivity {
        val main = login(email, password) as MainActivity
        waitUntil { main.findViewById<ViewPager>(R.id.fragmentPager).adapter != null }
        return main
    }

    /** Shows tab [index] (0 Feed, 1 Projects, 2 Forum, 3 Manage, 4 Results) and returns its fragment, once its view is up. */
    fun MainActivity.tab(index: Int): Fragment {
        val pager = findViewById<ViewPager>(R.id.fragmentPager)
        pager.currentItem = index
        val adapter = pager.adapter as FragmentPagerAdapter
        waitUntil { runCatching { adapter.getFragmentAtIndex(index).view }.getOrNull() != null }
        return adapter.getFragmentAtIndex(index)
    }

    companion object {
        const val ADMIN = "anna.admin@example.org"
        const val ADMIN_PASSWORD = "admin-pass-1"
        const val STUDENT = "ben.student@example.org"
        const val STUDENT_PASSWORD = "student-pass-1"
    }
}
