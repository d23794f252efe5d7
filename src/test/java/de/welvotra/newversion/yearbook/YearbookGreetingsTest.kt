/*
 * Checks the teacher-greeting screen for the signed-in student against the server store. A teacher
 * added to the store shows in the list, and writing a greeting for one teacher stores a greetings
 * row with the student's uid and that teacher's entry id. The "commented" and "not commented" menu
 * filters then split the list by whether a greeting exists.
 */
package de.welvotra.newversion.yearbook

import android.view.View
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.Json
import standin.server.int
import standin.server.str

/** Teacher greetings: the teachers with their filters, writing a greeting. */
class YearbookGreetingsTest : AppTest() {

    @Test
    fun greetingIsWrittenAndTheFiltersFollow() {
        // Frau Keller (id 103) never gets a greeting, so the filters must hide her under
        // "commented" and show her under "not commented".
        synchronized(server.store) { server.store.add("teachers", Json.obj("id" to 103, "schoolid" to 1, "name" to "Frau Keller", "geschlecht" to 1)) }
        val greetings = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.greetings)
        waitUntil { findText(greetings.window.decorView, "Herr Lehmann") != null }
        // Every teacher shows to the student, whatever the ids that users hold.
        assertNotNull(findText(greetings.window.decorView, "Frau Berger"))

        tapText(greetings, "Herr Lehmann")
        val write = follow(greetings)
        write.type(R.id.message, "Danke für die Geduld!")
        write.click(R.id.submit)
        giveBack(write, greetings)
        // The store is read only after loading ends, so the save has reached it.
        waitUntil { greetings.findViewById<View>(R.id.loading).visibility == View.GONE }
        val saved = synchronized(server.store) { server.store.all("greetings").single() }
        // 2 is the signed-in student's uid and 101 is the entry of Herr Lehmann, the teacher
        // tapped above.
        assertEquals(listOf(2, 101), listOf(saved.int("uid"), saved.int("listentry")))
        assertEquals("Danke für die Geduld!", saved.str("comment"))

        shadowOf(greetings).clickMenuItem(R.id.yearbooks_filter_commented)
        // Waiting for Frau Keller to vanish shows that the filter is applied before the rows are
        // checked.
        waitUntil { findText(greetings.window.decorView, "Frau Keller") == null }
        assertNotNull(findText(greetings.window.decorView, "Herr Lehmann"))
        shadowOf(greetings).clickMenuItem(R.id.yearbooks_filter_not_commented)
        waitUntil { findText(greetings.window.decorView, "Frau Keller") != null }
        assertNull(findText(greetings.window.decorView, "Herr Lehmann"))
    }
}
