/*
 * Walks through the student's calendar: today's events, paging between months, the detail screen
 * for each event type, creating a party with an uploaded image, creating an internal event, and
 * parties on the Abiparty screen. Events are stored with UTC times while screens show local ones,
 * so the default time zone is pinned to Berlin around every test. local converts a UTC clock time
 * the same way, so expected values follow daylight saving. addEventToday seeds events by cloning a
 * stored one. The Media provider feeds the image picker flow, and the test finishes that flow by
 * handing back the picker's result itself.
 */
package de.welvotra.newversion.projects

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.AbipartyActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AddAbiEventActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AddEventFormActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.CalendarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import standin.server.Json
import standin.server.int
import standin.server.str
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Calendar (from Organisation), its event screens, adding a party and an abi event, and the Abiparty screen. */
class CalendarTest : AppTest() {

    /**
     * Captured when the test instance is built, before the Before method changes the default, so
     * After can restore the zone the JVM started with.
     */
    private val zone = TimeZone.getDefault()

    /** The feed sends UTC; the device shows local times (Berlin here). */
    @Before fun berlin() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
    @After fun back() = TimeZone.setDefault(zone)

    private fun calendar(): CalendarActivity {
        val projects = signIn(STUDENT, STUDENT_PASSWORD).let { main -> main.tab(1); main }
        projects.click(R.id.projectsOrganization)
        val organization = follow(projects)
        organization.click(R.id.calendar)
        return follow(organization) as CalendarActivity
    }

    /**
     * Clones the stored ev-1 event, so every field the test does not set keeps ev-1's value, and
     * re-keys the copy to today at the given UTC time. The !! fails fast when ev-1 is missing. The
     * store is locked, as every store access in these tests is.
     */
    private fun addEventToday(id: String, type: String, title: String, utc: String) = synchronized(server.store) {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        server.store.add("events", server.store.find("events") { it.str("_id") == "ev-1" }!!.deepCopy().apply {
            addProperty("_id", id); addProperty("type", type); addProperty("title", title); addProperty("date", "${today}T$utc:00.000Z")
            add("company", Json.obj("id" to "co-9", "logo" to "", "name" to "Reisefirma"))
        })
    }

    /**
     * Reads the time as UTC on today's date and prints it in the default zone, which is Berlin
     * during tests: 10:30 becomes 11:30 in winter (UTC+1) and 12:30 in summer (UTC+2).
     */
    private fun local(utcTime: String): String {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse("$today $utcTime")!!
        return SimpleDateFormat("HH:mm").format(at)
    }

    @Test
    fun browseTheMonthAndOpenAnEventOfEachType() {
        addEventToday("ev-t1", "internal", "Stufentreffen heute", "10:30")
        addEventToday("ev-t2", "external", "Messe heute", "11:00")
        addEventToday("ev-t3", "public", "Party heute", "11:30")
        synchronized(server.store) {
            server.store.find("events") { it.str("_id") == "ev-t2" }!!.add("content", Json.arr(listOf(
                Json.obj("type" to "headline", "value" to "Karriere nach dem Abi"), Json.obj("type" to "text", "value" to "Über 50 Aussteller"))))
        }
        val calendar = calendar()
        val list = calendar.findViewById<RecyclerView>(R.id.events)
        // Waiting for a count of three also waits for the feed to load.
        waitUntil { list.adapter!!.itemCount == 3 }
        // Without a measure and layout pass, the RecyclerView creates no child views and
        // getChildAt returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // Each row comes back as its local time followed by its title, in time order.
        val rows = (0 until 3).map { texts(list.getChildAt(it)) }
        assertEquals(listOf(local("10:30"), "Stufentreffen heute"), rows[0])
        assertEquals(listOf(local("11:00"), "Messe heute"), rows[1])

        val month = calendar.findViewById<TextView>(R.id.month)
        val shown = month.text.toString()
        calendar.click(R.id.rightArrow)
        // The expected label is next month's name and year in the default locale, computed apart
        // from the app.
        assertEquals(SimpleDateFormat("MMMM yyyy").format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }.time), month.text.toString())
        calendar.click(R.id.leftArrow)
        assertEquals(shown, month.text.toString())

        // Each row opens the detail screen for its type: internal, external and public, in the
        // seeded order.
        val screens = (0 until 3).map { i ->
            list.getChildAt(i).performClick()
            follow(calendar)
        }
        assertEquals(listOf(AbiInternalEventDetailsActivity::class.java, AbiEventDetailsActivity::class.java, AbiPartyDetailsActivity::class.java), screens.map { it.javaClass })
        // Only the hour is compared for the internal event, so its time format matters only in its
        // first two digits.
        assertTrue(texts(screens[0].window.decorView).any { it.contains(local("10:30").substring(0, 2)) })
        // The external event's screen shows its company name and both content blocks added above.
        assertTrue(texts(screens[1].window.decorView).containsAll(listOf("Reisefirma", "Karriere nach dem Abi", "Über 50 Aussteller")))
        assertTrue(texts(screens[2].window.decorView).any { it.endsWith(local("11:30")) })
    }

    /** Answers the media queries of AddAbiEventActivity for one picked image. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * A uri whose path starts with /picked is answered with the document id image:42. Any
         * other query returns one media row whose data column is the picked file's path, so picked
         * must be set before the provider is queried.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            if (uri.path!!.startsWith("/picked")) MatrixCursor(arrayOf("document_id")).apply { addRow(arrayOf("image:42")) }
            else MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply { addRow(arrayOf("42", picked!!.path)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Kept in the companion so the test can point the provider, which Robolectric instantiates
         * itself, at the temp file.
         */
        companion object { var picked: File? = null }
    }

    /**
     * Opens the time dialog through the form's time field and confirms the new time. It then idles
     * the main looper so the form has applied the choice before the caller goes on.
     */
    private fun setTime(screen: Activity, hour: Int, minute: Int) {
        screen.click(R.id.addEventTime)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addAPartyWithItsImage() {
        val calendar = calendar()
        // The add menu item opens a screen that chooses between a party and an abi event.
        shadowOf(calendar).clickMenuItem(R.id.add_item)
        val choose = follow(calendar)
        choose.click(R.id.party)
        val form = follow(choose) as AddAbiEventActivity
        form.type(R.id.addEventKeysTitle, "Abiparty im Hafen")
        form.type(R.id.addEventKeysLocation, "Hafenhalle")
        form.type(R.id.addEventAllInfo, "Mit DJ")
        form.type(R.id.addEventContact, "ben.student@example.org")
        setTime(form, 20, 15)

        // Four bytes are written, so the stored upload's file_size must equal 4.
        Media.picked = File.createTempFile("party", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Registering both authorities lets the picker uri and the follow-up media query both
        // reach Media.
        Robolectric.setupContentProvider(Media::class.java, "media")
        Robolectric.setupContentProvider(Media::class.java, "picker")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.click(R.id.addEventHeaderUpload)
        // The upload starts two activities. The one started for result is kept so its intent can
        // be answered, and the plain one is drained from the queue.
        val pick = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).nextStartedActivity // the chooser
        // Robolectric never returns a picker result by itself, so the test delivers RESULT_OK with
        // a uri whose path, /picked/42, Media answers with a document id.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picker/picked/42")))
        form.click(R.id.addEventSubmit)

        val details = follow(form) as AbiPartyDetailsActivity
        assertTrue(texts(details.window.decorView).containsAll(listOf("Abiparty im Hafen", "Hafenhalle", "Mit DJ")))
        // The 20:15 set in the dialog must end the shown date.
        assertTrue(details.findViewById<TextView>(R.id.date).text.endsWith("20:15"))
        synchronized(server.store) {
            val event = server.store.find("events") { it.str("title") == "Abiparty im Hafen" }!!
            // A party is stored with the type public.
            assertEquals("public", event.str("type"))
            val upload = server.store.find("uploads") { it.str("kind") == "eventImage" }!!
            assertEquals(4, upload.int("file_size"))
            // The event's image link ends with the id of the upload row, which ties the two stored
            // records together.
            assertTrue(event.str("image")!!.endsWith("/calendar/images/${upload.int("id")}"))
        }
    }

    @Test
    fun addAnAbiEvent() {
        val calendar = calendar()
        shadowOf(calendar).clickMenuItem(R.id.add_item)
        val choose = follow(calendar)
        choose.click(R.id.abiEvent)
        val form = follow(choose) as AddEventFormActivity
        form.type(R.id.addEventKeysTitle, "Fotoshooting")
        form.type(R.id.addEventKeysLocation, "Schulhof")
        form.type(R.id.addEventAllInfo, "Bitte pünktlich")
        setTime(form, 9, 45)
        form.click(R.id.addEventSubmit)

        val details = follow(form) as AbiInternalEventDetailsActivity
        assertTrue(texts(details.window.decorView).containsAll(listOf("Schulhof", "Bitte pünktlich")))
        // The 9:45 from the dialog is shown zero-padded as 09:45.
        assertTrue(details.findViewById<TextView>(R.id.date).text.contains("09:45"))
        synchronized(server.store) {
            val event = server.store.find("events") { it.str("title") == "Fotoshooting" }!!
            // No email is typed into this form, yet the stored event must carry one.
            assertEquals(listOf("internal", "Schulhof", "ben.student@example.org"), listOf(event.str("type"), event.str("place"), event.str("email")))
        }
    }

    @Test
    fun abipartyListsUpcomingPartiesAndOpensOne() {
        val projects = signIn(STUDENT, STUDENT_PASSWORD).also { it.tab(1) }
        projects.click(R.id.projectsAbiparty)
        val party = follow(projects) as AbipartyActivity
        waitUntil { texts(party.window.decorView).contains("Abiparty Seeblick") }
        // 2027-04-30T21:00Z is 23:00 in Berlin
        assertTrue(texts(party.window.decorView).contains("30.04.2027, 11:00 PM"))
        // Clicks the last entry in the calendar container.
        party.findViewById<android.view.ViewGroup>(R.id.calendarContainer).let { it.getChildAt(it.childCount - 1) }.performClick()
        val details = follow(party) as AbiPartyDetailsActivity
        // The list shows 12-hour time, while the detail screen shows the same moment in 24-hour
        // form.
        assertEquals("30.04.2027, 23:00", details.findViewById<TextView>(R.id.date).text.toString())
    }
}
