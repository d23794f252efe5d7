/*
 * Tests the Results tab as the admin: the participation figures in the stats pager, and each
 * result screen opened from its entry. The figures on screen are counted by the server from the
 * seeded records plus the ones a test adds. hold adds records before sign-in so that the first
 * load already sees them. openResult waits for an entry, clicks it and returns the screen it
 * opens. row lays out a list at a fixed size so that a row's holder exists. shows searches every
 * text of a screen for a substring.
 */
package de.welvotra.newversion.results

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.utils.widgets.CustomLinearProgressBar
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersDetailActivity
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersMissingStudentsActivity
import de.welvotra.newversion.mvvm.views.results.ResultsProfileActivity
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysDetailActivity
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.server.Json

/**
 * The Results tab: participation figures and each result screen, counted by the stand-in from what it holds.
 * Native graphics: the legacy mode reports a font file's weight (700) as its Typeface style, which StyleSpan
 * can't take (a device reports BOLD).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultsTest : AppTest() {

    /**
     * Adds each record to the named collection under the store's lock. Callers do this before
     * signing in.
     */
    private fun hold(name: String, vararg records: com.google.gson.JsonObject) =
        synchronized(server.store) { records.forEach { server.store.add(name, it) } }

    /** Signs in as the admin and taps the Results entry [id]; returns the screen it opens. */
    private fun openResult(id: Int): Activity {
        val main = signIn(ADMIN, ADMIN_PASSWORD)
        val tab = main.tab(4)
        // The entry is only clicked once it is visible. performClick returning true proves that a
        // click listener handled it.
        waitUntil { tab.view!!.findViewById<View>(id).visibility == View.VISIBLE }
        assertTrue(tab.view!!.findViewById<View>(id).performClick())
        return follow(main)
    }

    /** Lays out [id]'s list and returns the view of row [i]. */
    private fun Activity.row(id: Int, i: Int): View {
        val list = findViewById<RecyclerView>(id)
        waitUntil { (list.adapter?.itemCount ?: 0) > i }
        // Exact specs of 1080x4000 make the list bind the rows that fit. A row beyond that height
        // would have no holder, and the !! below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Unlike texts().contains, this matches part of a text, so labels with extra words still
     * count.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    @Test
    fun participationFiguresCountWhatTheServerHolds() {
        // two of the school's three users voted on the motto: 2/3, shown truncated as 66 %
        hold("mottoVotes", Json.obj("id" to 1, "uid" to 1, "schoolid" to 1, "vote" to 1), Json.obj("id" to 2, "uid" to 2, "schoolid" to 1, "vote" to 2))
        val main = signIn(ADMIN, ADMIN_PASSWORD)
        val pager = main.tab(4).view!!.findViewById<ViewPager>(R.id.progressStatsPager)
        waitUntil { pager.adapter != null }
        // Page 3 of the pager holds the motto figure.
        pager.currentItem = 3
        waitUntil { texts(pager).contains("66 %") }
        assertTrue(texts(pager).contains(main.getString(R.string.results_stats_description_abimotto)))
    }

    @Test
    fun profilePagesSearchAndOpenOneStudent() {
        synchronized(server.store) {
            // The answer and the photo both belong to uid 2, the student shown as Ben Schmidt.
            server.store.add("profileAnswers", Json.obj("id" to "1", "uid" to "2", "schoolId" to "1", "antwort" to "Mathe"))
            server.store.add("profilePhotos", Json.obj("uid" to 2, "schoolid" to 1, "type" to "altes_foto", "upload" to 0))
        }
        val pages = openResult(R.id.profilePages)
        waitUntil { (pages.findViewById<RecyclerView>(R.id.resultsList).adapter?.itemCount ?: 0) > 1 }
        pages.findViewById<EditText>(R.id.searchBox).setText("Ben")
        // The search narrows the loaded list down to Ben's row alone.
        waitUntil { pages.findViewById<RecyclerView>(R.id.resultsList).adapter!!.itemCount == 1 }
        val ben = pages.row(R.id.resultsList, 0)
        assertTrue(texts(ben).containsAll(listOf("Ben Schmidt", "1/2")))
        // The one photo record, of type "altes_foto", enables only the second photo slot. The
        // other two stay disabled.
        assertEquals(listOf(false, true, false), listOf(R.id.photo1, R.id.photo2, R.id.photo3).map { ben.findViewById<View>(it).isEnabled })
        ben.performClick()
        val profile = follow(pages) as ResultsProfileActivity
        waitUntil { profile.shows("Mathe") && profile.shows("Immer gute Laune!") }
        assertTrue(profile.shows("Lieblingsfach"))
        // The comment shown on the profile is credited to Anna Admin through the comment_author
        // string.
        assertTrue(profile.shows(profile.getString(R.string.comment_author, "Anna Admin")))
    }

    @Test
    fun surveyResultShowsItsBarsAndShowMore() {
        synchronized(server.store) {
            server.store.add("surveyOptions", Json.obj("id" to 3, "frage" to 1, "schoolid" to 1, "abstimmung" to 1, "text" to "Turnhalle", "bild" to ""))
            server.store.add("surveyOptions", Json.obj("id" to 4, "frage" to 1, "schoolid" to 1, "abstimmung" to 1, "text" to "Garten", "bild" to ""))
            // Five answers in all: option 1 twice (2/5 = 40 %), option 2 once (20 %), and options
            // 3 and 4 once each.
            listOf(1 to 1, 2 to 1, 3 to 2, 1 to 3, 2 to 4).forEach { (uid, option) ->
                server.store.add("surveyAnswers", Json.obj("uid" to uid, "optionid" to option, "schoolid" to 1, "frage" to 1, "abstimmung" to 1, "active" to 1))
            }
        }
        val surveys = openResult(R.id.rankingsAndSurveys)
        waitUntil { surveys.shows("Abiball-Umfrage") && surveys.shows("Stufenranking") }
        surveys.row(R.id.surveysList, 0).performClick()
        val detail = follow(surveys) as ResultsSurveysDetailActivity
        val row = detail.row(R.id.list, 0)
        assertTrue(texts(row).containsAll(listOf("Wo soll der Abiball sein?", "Stadthalle", "40 %", "Schiff", "20 %", "Turnhalle")))
        // The row starts with only part of the options, so Garten is hidden until show more is
        // tapped.
        assertFalse(texts(row).contains("Garten"))
        assertTrue(row.findViewById<View>(R.id.showMore).performClick())
        assertTrue(texts(row).contains("Garten"))
    }

    @Test
    fun abimottoResultsShowTheVotedMottos() {
        // Two of three votes go to motto 2 and one goes to motto 1, so the shares are 67 % and 33
        // %.
        hold("mottoVotes", Json.obj("id" to 1, "uid" to 1, "schoolid" to 1, "vote" to 2), Json.obj("id" to 2, "uid" to 2, "schoolid" to 1, "vote" to 2),
            Json.obj("id" to 3, "uid" to 3, "schoolid" to 1, "vote" to 1))
        val motto = openResult(R.id.abiMottoSurvey)
        waitUntil { motto.shows("67 %") }
        val shown = texts(motto.window.decorView)
        // texts lists the screen's texts in order, so each percentage must come right after its
        // motto's title. This pins which motto got which share.
        assertEquals(shown.indexOf("Abifahrt ins Glück") + 1, shown.indexOf("67 %"))
        assertEquals(shown.indexOf("ABIVENGERS") + 1, shown.indexOf("33 %"))
    }

    @Test
    fun teacherGreetingsPerTeacherWithTheirSenders() {
        // Two greetings go to list entry 102 and one to entry 101, so two teachers are listed.
        hold("greetings", Json.obj("uid" to 2, "schoolid" to 1, "listentry" to 102, "comment" to "Danke für Mathe!", "anonym" to 0),
            Json.obj("uid" to 1, "schoolid" to 1, "listentry" to 102, "comment" to "Beste Lehrerin", "anonym" to 0),
            Json.obj("uid" to 3, "schoolid" to 1, "listentry" to 101, "comment" to "Danke für Physik!", "anonym" to 0))
        val teachers = openResult(R.id.teacherGreetings)
        waitUntil { teachers.findViewById<RecyclerView>(R.id.resultsList).adapter?.itemCount == 2 }
        // Berger is the teacher with the two greetings, whose detail later shows a comment count
        // of 2.
        teachers.findViewById<EditText>(R.id.searchBox).setText("Berger")
        waitUntil { teachers.findViewById<RecyclerView>(R.id.resultsList).adapter?.itemCount == 1 }
        teachers.row(R.id.resultsList, 0).performClick()
        val detail = follow(teachers) as TeacherGreetingsDetailActivity
        // The senders' names come from their uids: uid 2 is Ben Schmidt and uid 1 is Anna Admin.
        waitUntil { detail.shows("Danke für Mathe!") && detail.shows("Ben Schmidt") }
        assertTrue(detail.shows("Anna Admin"))
        assertTrue(detail.shows(detail.getString(R.string.teacher_greetings_detail_teacher_card_comments, 2)))
        // The teachers list stays open beneath the detail, so its search box can be reused to pick
        // the next teacher.
        teachers.findViewById<EditText>(R.id.searchBox).setText("Lehmann")
        waitUntil { teachers.findViewById<RecyclerView>(R.id.resultsList).adapter?.itemCount == 1 }
        teachers.row(R.id.resultsList, 0).performClick()
        val single = follow(teachers) as TeacherGreetingsDetailActivity
        waitUntil { single.shows("Danke für Physik!") && single.shows("Clara Neumann") }
        // without the senders, the greetings still show
        synchronized(server.store) { server.store.removeIf("sessions") { true } }
        teachers.row(R.id.resultsList, 0).performClick()
        val unnamed = follow(teachers) as TeacherGreetingsDetailActivity
        // The check also waits for the loading view to be gone, so the screen must settle with the
        // greeting shown.
        waitUntil { unnamed.shows("Danke für Physik!") && unnamed.findViewById<View>(R.id.loading).visibility == View.GONE }
    }

    @Test
    fun bloopersResultsShowTheLikes() {
        // Two likes from different users on quote 1 make that blooper's count 2.
        hold("quoteLikes", Json.obj("refid" to 1, "schoolid" to 1, "uid" to 1, "branch" to 7), Json.obj("refid" to 1, "schoolid" to 1, "uid" to 3, "branch" to 7))
        val bloopers = openResult(R.id.bloopers)
        val row = bloopers.row(R.id.bloopers, 0)
        assertTrue(texts(row).contains("Das kommt nicht in der Klausur dran."))
        assertTrue(texts(row).any { it.contains("2") })
    }

    @Test
    fun hoodieOrdersProgressDetailAndMissingStudents() {
        // One textile selection, from uid 2 in size L, out of the school's three users: "1 von 3
        // bestellt", which the progress bar shows as 33.
        hold("textileSelections", Json.obj("id" to 1, "uid" to 2, "schoolid" to 1, "textiloption" to 1, "farbid" to 2, "name" to "Benni", "groesse" to "L", "individual" to "", "motiv" to 0, "motivbereich" to 0))
        val orders = openResult(R.id.shirtsOrders)
        waitUntil { orders.shows(orders.getString(R.string.hoodies_orders_orders_item_count, 1)) }
        assertTrue(orders.shows("College Hoodie"))
        assertTrue(orders.shows("1 von 3 bestellt"))
        assertEquals(33, orders.findViewById<CustomLinearProgressBar>(R.id.progress).progressValue)
        // Tapping the first order group opens its detail, where the orderer and the size are
        // listed.
        orders.findViewById<android.view.ViewGroup>(R.id.ordersContainer).getChildAt(0).performClick()
        val detail = follow(orders) as ResultsHoodiesOrdersDetailActivity
        assertTrue(texts(detail.row(R.id.list, 0)).containsAll(listOf("Ben Schmidt", "L")))
        orders.click(R.id.missingStudents)
        val missing = follow(orders) as ResultsHoodiesOrdersMissingStudentsActivity
        // The two users without a selection are listed in this order, each row's first text being
        // the name.
        assertEquals(listOf("Anna Admin", "Clara Neumann"), (0..1).map { texts(missing.row(R.id.list, it)).first() })
    }

    @Test
    fun surveysThatFailToLoadShowTheErrorAndClose() {
        val main = signIn(ADMIN, ADMIN_PASSWORD)
        val tab = main.tab(4)
        waitUntil { tab.view!!.findViewById<View>(R.id.rankingsAndSurveys).visibility == View.VISIBLE }
        // The sessions are removed only after the tab has loaded, so the entry is visible but the
        // surveys screen can no longer load. It then shows the generic error and finishes.
        synchronized(server.store) { server.store.removeIf("sessions") { true } }
        tab.view!!.findViewById<View>(R.id.rankingsAndSurveys).performClick()
        val surveys = follow(main)
        waitUntil { surveys.isFinishing }
        assertEquals(surveys.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast())
    }
}
