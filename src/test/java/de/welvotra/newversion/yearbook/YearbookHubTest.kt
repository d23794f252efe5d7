package de.welvotra.newversion.yearbook

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksBloopersActivity
import de.welvotra.newversion.utils.widgets.CommonBulletListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File
import standin.server.int

/** The yearbook hub: Projects tab, "Yearbooks", its entries by the user's pages. */
class YearbookHubTest : AppTest() {

    private val entries = listOf(R.id.profile, R.id.photos, R.id.bloopers, R.id.comments, R.id.surveys, R.id.greetings, R.id.individual)

    private fun Activity.shown() = entries.filter { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun entriesFollowThePermissionsAndOpenTheirScreens() {
        // Ben loses the bloopers (28) and the own page (26)
        synchronized(server.store) {
            val pages = server.store.find("permissions") { it.int("uid") == 2 }!!.getAsJsonArray("pages")
            pages.removeAll { it.asInt == 28 || it.asInt == 26 }
        }
        val hub = openHub(STUDENT, STUDENT_PASSWORD)
        assertEquals(listOf(R.id.profile, R.id.photos, R.id.comments, R.id.surveys, R.id.greetings), hub.shown())
        assertEquals(View.GONE, hub.findViewById<View>(R.id.yearbooksEmpty).visibility)

        val admin = openHub(ADMIN, ADMIN_PASSWORD)
        assertEquals(entries, admin.shown())
        assertEquals(listOf("Steckbrief", "Fotos", "Zitate", "Kommentare", "Umfragen & Rankings", "Lehrergrüße", "Individuelle Seite"),
            entries.map { admin.findViewById<CommonBulletListItem>(it).title.text.toString() })
        admin.click(R.id.bloopers)
        assertTrue(follow(admin) is YearbooksBloopersActivity)
    }
}

/** Signs in, opens the Projects tab and its yearbook entry; returns YearbooksActivity with its entries up. */
fun AppTest.openHub(email: String, password: String): YearbooksActivity {
    val main = signIn(email, password)
    val projects = main.tab(1)
    projects.requireView().findViewById<View>(R.id.projectsYearbooks).performClick()
    val hub = follow(main) as YearbooksActivity
    waitUntil { hub.findViewById<View>(R.id.yearbooksEmpty).visibility == View.GONE || hub.findViewById<View>(R.id.profile).visibility == View.VISIBLE }
    return hub
}

/** Opens the hub entry [id] and returns the screen it starts. */
fun AppTest.openEntry(hub: Activity, id: Int): Activity {
    hub.click(id)
    return follow(hub)
}

/** The first view under [root] whose text is [text]. */
fun findText(root: View, text: String): View? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** Taps the view showing [text], or the first clickable view around it (a list row). */
fun AppTest.tapText(screen: Activity, text: String) {
    var v: View? = findText(screen.window.decorView, text)
    assertNotNull("no view shows '$text'", v)
    while (v != null && !v.isClickable) v = v.parent as? View
    assertTrue(v!!.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits for [child] to finish and hands its result to [parent], as Android does. */
fun AppTest.giveBack(child: Activity, parent: Activity) {
    waitUntil { child.isFinishing }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Answers the picker that [screen] started for a result with the file [file]. */
fun AppTest.pick(screen: Activity, file: File) {
    var started: ShadowActivity.IntentForResult? = null
    waitUntil { started = shadowOf(screen).nextStartedActivityForResult; started != null }
    shadowOf(screen).nextStartedActivity
    shadowOf(screen).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A small real PNG in a temp file. */
fun pngFile(): File {
    val f = File.createTempFile("photo", ".png")
    javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f)
    return f
}

fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
