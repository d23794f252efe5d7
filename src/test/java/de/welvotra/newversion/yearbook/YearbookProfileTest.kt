/*
 * Tests the Steckbrief screen against the server store. A picked PNG becomes a profilePhotos row
 * of type "neues_foto" for uid 2 and is removed when deleted. List answers, picked from a pool or
 * typed in, stay on screen until the profile is left, and a failed save keeps the screen open. A
 * free-text answer is stored as soon as its editor returns.
 */
package de.welvotra.newversion.yearbook

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.str

/** Profile answers (Steckbrief): the photos, a list question and a free-text question, saved on leaving. */
class YearbookProfileTest : AppTest() {

    private fun openProfile(): YearbooksProfileActivity {
        val profile = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.profile) as YearbooksProfileActivity
        // The screen is ready once both questions are in the container: the free-text one at index
        // 0 and the list one at index 1. Later lookups by child index rely on that order.
        waitUntil { profile.findViewById<ViewGroup>(R.id.questions_container).childCount == 2 }
        return profile
    }

    private fun answersOfBen() = synchronized(server.store) { server.store.filter("profileAnswers") { it.int("uid") == 2 } }

    @Test
    fun photoIsUploadedAndDeleted() {
        grantStorage()
        val profile = openProfile()
        profile.click(R.id.currentPhoto)
        pick(profile, pngFile())
        waitUntil { synchronized(server.store) { server.store.filter("profilePhotos") { it.int("uid") == 2 } }.isNotEmpty() }
        assertEquals(listOf("neues_foto"), synchronized(server.store) { server.store.filter("profilePhotos") { it.int("uid") == 2 }.map { it.str("type") } })
        waitUntil { profile.findViewById<View>(R.id.currentPhotoDeleter).visibility == View.VISIBLE }

        profile.click(R.id.currentPhotoDeleter)
        waitUntil { profile.findViewById<View>(R.id.currentPhotoDeleter).visibility == View.GONE }
        assertTrue(synchronized(server.store) { server.store.filter("profilePhotos") { it.int("uid") == 2 } }.isEmpty())
    }

    @Test
    fun listAnswersAreSavedOnLeaving() {
        // The list question (id 2) draws on pool 1, while question 1 has no pool.
        val profile = openProfile()
        // A lambda, so the options container is looked up anew on each call rather than held. Its
        // last child is the tile that opens the add-answer screen.
        val options = { profile.findViewById<ViewGroup>(R.id.questions_container).getChildAt(1).findViewById<ViewGroup>(R.id.optionsContainer) }
        options().getChildAt(options().childCount - 1).performClick()
        val add = follow(profile)
        waitUntil { findText(add.window.decorView, "Ausbildung") != null }
        tapText(add, "Ausbildung")
        // The own answer typed on the next screen comes back to the add screen through giveBack
        // and joins the choices there.
        add.click(R.id.addButton)
        val own = follow(add)
        own.type(R.id.question, "Weltreise")
        own.click(R.id.submit)
        giveBack(own, add)
        waitUntil { findText(add.window.decorView, "Weltreise") != null }
        add.onBackPressed()
        giveBack(add, profile)
        waitUntil { findText(options(), "Weltreise") != null }
        assertTrue(findText(options(), "Ausbildung") != null)
        // Both answers show, yet nothing is stored: list answers are sent only when the profile is
        // left.
        assertTrue(answersOfBen().isEmpty())

        // a save that fails shows the error and keeps the screen with its answers
        val sessions = synchronized(server.store) { server.store.filter("sessions") { true }.also { server.store.removeIf("sessions") { true } } }
        profile.onBackPressed()
        waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.generic_error) }
        assertFalse(profile.isFinishing)
        synchronized(server.store) { sessions.forEach { server.store.add("sessions", it) } }
        profile.onBackPressed()
        waitUntil { profile.isFinishing }
        val list = answersOfBen().single { it.str("id") == "2" }
        // Sorted, so the test does not depend on the order in which the two pool answers are
        // stored.
        assertEquals(listOf("Ausbildung", "Weltreise"), list.getAsJsonArray("poolantwort").map { it.asString }.sorted())
    }

    @Test
    fun freeTextAnswerIsSavedAtOnce() {
        val profile = openProfile()
        val answer = profile.findViewById<ViewGroup>(R.id.questions_container).getChildAt(0).findViewById<TextView>(R.id.answer)
        answer.performClick()
        val text = follow(profile)
        text.type(R.id.message, "Mathe")
        assertTrue(text.findViewById<View>(R.id.submit).isEnabled)
        text.click(R.id.submit)
        giveBack(text, profile)
        assertEquals("Mathe", profile.findViewById<ViewGroup>(R.id.questions_container).getChildAt(0).findViewById<TextView>(R.id.answer).text.toString())
        // Unlike list answers, the free-text answer is in the store right after the editor
        // returns, under question id "1".
        assertEquals(listOf("1" to "Mathe"), answersOfBen().map { it.str("id") to it.str("antwort") })
    }
}
