/*
 * Creates a survey and a ranking through the surveys and rankings screen, which is reached from
 * the yearbook entry. It checks what each step stores on the test server. The survey goes through
 * its title, the edit screen, one question with two answers, activation and deleting the question.
 * The ranking goes through a new option list, three questions of different types, activation and a
 * deadline, and then a student sees the list's option offered. Child screens are chained with
 * follow, and their results are passed back by hand with returnResult.
 */
package de.welvotra.newversion.manage

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditSurveyActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageSurveysAndRankingsActivity
import de.welvotra.newversion.yearbook.findText
import de.welvotra.newversion.yearbook.openEntry
import de.welvotra.newversion.yearbook.openHub
import de.welvotra.newversion.yearbook.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.str

/** Yearbook settings: surveys and rankings. */
class SurveysRankingsTest : ManageTest() {

    private fun votings(): ManageSurveysAndRankingsActivity {
        val yearbook = openFromManageTab(R.id.yearbookButton)
        // Waits for the rankings entry to become visible before clicking it.
        waitUntil { yearbook.findViewById<View>(R.id.rankings).visibility == View.VISIBLE }
        yearbook.click(R.id.rankings)
        return follow(yearbook) as ManageSurveysAndRankingsActivity
    }

    @Test
    fun addsASurveyWithAQuestionAndAnswersThenActivatesAndEditsIt() {
        val screen = votings()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        // The list starts with two votings, and each creation must raise the count to three.
        waitUntil { list.adapter!!.itemCount == 2 }
        screen.click(R.id.addButton)
        // addButton only reveals addSurveyLayout, where addSurvey opens the title screen.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.addSurveyLayout).visibility)
        screen.click(R.id.addSurvey)
        val add = follow(screen)
        add.type(R.id.titleEditText, "Abifahrt")
        add.click(R.id.addButton)
        waitUntil { add.isFinishing }
        // Finishing the title screen starts the edit screen. That screen is followed before the
        // title screen's result goes back to the list.
        val edit = follow(add) as ManageEditSurveyActivity
        returnResult(screen, add)
        waitUntil { list.adapter!!.itemCount == 3 }
        val votingId = stored("votings") { it.str("titel") == "Abifahrt" }.single().int("id")

        waitUntil { texts(edit.window.decorView).contains("Abifahrt") }
        edit.click(R.id.addButton)
        val question = follow(edit)
        question.type(R.id.question, "Wohin soll es gehen?")
        // choice1 and byName are expected to store nrofreplies 1 and namentlich 1, as asserted
        // below.
        question.click(R.id.choice1)
        question.findViewById<View>(R.id.byName).performClick()
        question.click(R.id.continueButton)
        val answers = follow(question)
        val options = answers.findViewById<RecyclerView>(R.id.list)
        // The answers screen starts with at least two option rows, and the test fills them
        // directly.
        options.row(0).findViewById<EditText>(R.id.option).setText("Spanien")
        options.row(1).findViewById<EditText>(R.id.option).setText("Kroatien")
        answers.click(R.id.continueButton)
        waitUntil { answers.isFinishing }
        // The answers screen reports to the question screen, which then finishes by itself and
        // reports to the edit screen.
        returnResult(question, answers)
        assertTrue(question.isFinishing)
        returnResult(edit, question)
        val questions = edit.findViewById<RecyclerView>(R.id.questionsContainer)
        waitUntil { questions.labels().contains("Wohin soll es gehen?") }
        val q = stored("surveyQuestions") { it.int("abstimmung") == votingId }.single()
        assertEquals(listOf(1, 1), listOf(q.int("nrofreplies"), q.int("namentlich")))
        assertEquals(listOf("Spanien", "Kroatien"), stored("surveyOptions") { it.int("frage") == q.int("id") }.map { it.str("text") })

        edit.toggle(R.id.activate)
        // Activation is checked both in the stored status and in the switch's state.
        waitUntil { stored("votings") { it.int("id") == votingId }.single().int("status") == 1 }
        assertTrue(edit.findViewById<Switch>(R.id.activate).isChecked)

        // Deleting the only question must empty both the list and the store for this voting.
        questions.row(0).findViewById<View>(R.id.delete).performClick()
        waitUntil { questions.adapter!!.itemCount == 0 }
        assertTrue(stored("surveyQuestions") { it.int("abstimmung") == votingId }.isEmpty())
    }

    @Test
    fun addsARankingWithAListAndAQuestionThenActivatesIt() {
        val screen = votings()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.adapter!!.itemCount == 2 }
        screen.click(R.id.addButton)
        // lists that can't be loaded show the error and take the loading overlay away
        val sessions = synchronized(server.store) { server.store.filter("sessions") { true }.also { server.store.removeIf("sessions") { true } } }
        screen.click(R.id.addRanking)
        val add = follow(screen)
        waitUntil { ShadowToast.getTextOfLatestToast() == add.getString(R.string.generic_error) }
        assertEquals(View.GONE, add.findViewById<View>(R.id.loading).visibility)
        synchronized(server.store) { sessions.forEach { server.store.add("sessions", it) } }

        // a new list of options
        add.click(R.id.addList)
        val lists = follow(add)
        lists.type(R.id.titleEditText, "Kurse")
        lists.click(R.id.addAnswerButton)
        // The new answer row's title is set directly rather than typed.
        lists.findViewById<RecyclerView>(R.id.answerOptions).row(0).findViewById<TextView>(R.id.title).text = "Mathe-LK"
        lists.click(R.id.addButton)
        waitUntil { lists.isFinishing }
        returnResult(add, lists)
        val options = add.findViewById<LinearLayout>(R.id.rankingOptions)
        waitUntil { texts(options).contains("Kurse") }
        // The fixed students and teachers entries stay first, and the new list shows once.
        assertEquals(listOf("Schüler", "Lehrer"), texts(options).take(2))
        assertEquals(1, texts(options).count { it == "Kurse" })
        // The option is looked up through the id of the single stored list named Kurse.
        assertEquals(listOf("Mathe-LK"), stored("listOptions") { it.int("listid") == stored("lists") { l -> l.str("name") == "Kurse" }.single().int("id") }.map { it.str("value") })

        // Clicking the Kurse entry selects the new list for the ranking before the title is typed.
        options.getChildAt(texts(options).indexOf("Kurse")).findViewById<View>(R.id.name).performClick()
        add.type(R.id.titleEditText, "Kursranking")
        add.click(R.id.addButton)
        val edit = follow(add)
        // The voting is looked up by its title once the edit screen has started.
        val votingId = stored("votings") { it.str("titel") == "Kursranking" }.single().int("id")

        waitUntil { texts(edit.window.decorView).contains("Kursranking") }
        val questions = edit.findViewById<RecyclerView>(R.id.questionsContainer)
        // One question of each type; the first keeps the preselected type and students.
        for ((title, type) in listOf("Wer kommt immer zu spät?" to null, "Traumpaar" to R.id.couple, "Bester Spruch" to R.id.freeAnswer)) {
            edit.click(R.id.addButton)
            val question = follow(edit)
            question.type(R.id.titleEditText, title)
            type?.let { question.findViewById<View>(it).performClick() }
            question.click(R.id.addButton)
            waitUntil { question.isFinishing }
            returnResult(edit, question)
            waitUntil { questions.labels().contains(title) }
        }
        // The stored types must follow the order in which the questions were added: 1 for the
        // preselected type, 2 for couple and 3 for freeAnswer.
        assertEquals(listOf(1, 2, 3), stored("rankingQuestions") { it.int("abstimmung") == votingId }.map { it.int("typ") })

        edit.toggle(R.id.activate)
        waitUntil { stored("votings") { it.int("id") == votingId }.single().int("status") == 1 }
        edit.onBackPressed()
        waitUntil { edit.isFinishing }
        // Leaving the edit screen returns to the ranking add screen, which must finish and pass
        // its result on to the list.
        returnResult(add, edit)
        assertTrue(add.isFinishing)
        returnResult(screen, add)
        waitUntil { list.adapter!!.itemCount == 3 }

        screen.click(R.id.deadline)
        pickDate(2031, 5, 6)
        // The rankings deadline is stored under branchid 2.
        waitUntil { stored("deadlines") { it.int("branchid") == 2 }.isNotEmpty() }

        // A student is offered the new list's options.
        val surveys = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.surveys)
        waitUntil { findText(surveys.window.decorView, "Kursranking") != null }
        tapText(surveys, "Kursranking")
        val ranking = follow(surveys)
        waitUntil { findText(ranking.window.decorView, "Wer kommt immer zu spät?") != null }
        // firstAnswer opens the choice screen, which must offer Mathe-LK from the new list.
        ranking.click(R.id.firstAnswer)
        val offered = follow(ranking)
        waitUntil { findText(offered.window.decorView, "Mathe-LK") != null }
    }
}
