/*
 * Checks the surveys-and-rankings entry against the server store. Tapping a survey option sets the
 * student's surveyAnswers row to active 1, and a second tap sets it back to 0. In a ranking,
 * picking a classmate stores that classmate's id as the answer, and a free-text question stores
 * its text in antwort_frei. A ranking voting with liste 1 offers only the fixed teacher entries,
 * not classmates.
 */
package de.welvotra.newversion.yearbook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingDetailsActivity
import de.welvotra.newversion.mvvm.views.surveys.SurveysActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.Json
import standin.server.int
import standin.server.str

/** Surveys and rankings: the open votings, answering a survey, filling a ranking with a list entry or free text. */
class YearbookSurveysTest : AppTest() {

    /**
     * The votings list counts as loaded once "Stufenranking" shows.
     */
    private fun openSurveys() = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.surveys).also { s ->
        waitUntil { findText(s.window.decorView, "Stufenranking") != null }
    }

    @Test
    fun surveyOptionIsChosenAndTakenBack() {
        val surveys = openSurveys()
        assertEquals(listOf("Abiball-Umfrage", "Stufenranking"), texts(surveys.findViewById(R.id.surveysList)))
        tapText(surveys, "Abiball-Umfrage")
        val survey = follow(surveys) as SurveysActivity
        waitUntil { findText(survey.window.decorView, "Schiff") != null }
        assertTrue(findText(survey.window.decorView, "Wo soll der Abiball sein?") != null)

        tapText(survey, "Schiff")
        // Option 2 is "Schiff". Waiting for loading to end afterwards makes the second tap land on
        // a settled screen.
        waitUntil { synchronized(server.store) { server.store.find("surveyAnswers") { it.int("uid") == 2 && it.int("optionid") == 2 } }?.int("active") == 1 }
        waitUntil { survey.findViewById<View>(R.id.loading).visibility == View.GONE }
        tapText(survey, "Schiff")
        // The second tap keeps the row but sets active to 0; the !! fails if the row was removed
        // instead.
        waitUntil { synchronized(server.store) { server.store.find("surveyAnswers") { it.int("uid") == 2 && it.int("optionid") == 2 } }!!.int("active") == 0 }
    }

    @Test
    fun rankingIsFilledFromTheListAndWithFreeText() {
        synchronized(server.store) {
            // Question 2 of voting 2, at position 2. It becomes the second row of the
            // Stufenranking list, whose freeAnswer is tapped later.
            server.store.add("rankingQuestions", Json.obj("id" to 2, "schoolid" to 1, "abstimmung" to 2, "geschlecht" to 0, "frage" to "Dein Spruch fürs Leben?",
                "onlyothergeschlecht" to 0, "typ" to 3, "position" to 2))
            // a ranking over the fixed entry "Lehrer" (liste 1)
            server.store.add("votings", Json.obj("id" to 3, "schoolid" to 1, "typ" to 2, "liste" to 1, "created" to 1796000000, "status" to 1, "titel" to "Lehrerranking"))
            // The only question of voting 3, added so the teacher ranking has something to answer.
            server.store.add("rankingQuestions", Json.obj("id" to 3, "schoolid" to 1, "abstimmung" to 3, "geschlecht" to 0, "frage" to "Wer erklärt am besten?",
                "onlyothergeschlecht" to 0, "typ" to 1, "position" to 1))
        }
        val surveys = openSurveys()
        tapText(surveys, "Stufenranking")
        val ranking = follow(surveys) as YearbooksRankingDetailsActivity
        waitUntil { findText(ranking.window.decorView, "Wer wird zuerst berühmt?") != null }

        ranking.click(R.id.firstAnswer)
        val options = follow(ranking)
        waitUntil { findText(options.window.decorView, "Clara Neumann") != null }
        tapText(options, "Clara Neumann")
        // The pick is stored at once, before the options screen is left.
        waitUntil { synchronized(server.store) { server.store.find("rankingAnswers") { it.int("uid") == 2 && it.int("id") == 1 } } != null }
        options.onBackPressed()
        giveBack(options, ranking)
        waitUntil { ranking.findViewById<TextView>(R.id.firstAnswer).text == "Clara Neumann" }
        waitUntil { ranking.findViewById<View>(R.id.loading).visibility == View.GONE }
        // The chosen person is stored by id, "3", not by name.
        assertEquals("3", synchronized(server.store) { server.store.find("rankingAnswers") { it.int("id") == 1 }!!.str("antwort") })

        // performClick returns true only if a click listener ran, so the assert also checks that
        // the free-text row responds.
        assertTrue(ranking.findViewById<ViewGroup>(R.id.surveysList).getChildAt(1).findViewById<View>(R.id.freeAnswer).performClick())
        val free = follow(ranking)
        free.type(R.id.freeText, "Carpe diem")
        // The free text is sent from the menu item, not from a button.
        shadowOf(free).clickMenuItem(R.id.rankings_free_text_submit)
        giveBack(free, ranking)
        waitUntil { findText(ranking.window.decorView, "Carpe diem") != null }
        assertEquals("Carpe diem", synchronized(server.store) { server.store.find("rankingAnswers") { it.int("id") == 2 }!!.str("antwort_frei") })

        // The surveys screen stays open under the ranking, so the second voting is opened from it
        // directly.
        tapText(surveys, "Lehrerranking")
        val teachers = follow(surveys) as YearbooksRankingDetailsActivity
        waitUntil { findText(teachers.window.decorView, "Wer erklärt am besten?") != null }
        teachers.click(R.id.firstAnswer)
        val offered = follow(teachers)
        waitUntil { findText(offered.window.decorView, "Frau Berger") != null }
        // With liste 1, the choices hold the fixed teacher entries only; a classmate such as Clara
        // Neumann is not offered.
        assertEquals(null, findText(offered.window.decorView, "Clara Neumann"))
    }
}
