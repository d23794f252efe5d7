/*
 * Robolectric tests of the feed tab against the seeded server data. They cover the texts each card
 * shows, where a tap on a card or its button leads, how the web view reacts to load callbacks, and
 * how a quiz answer reaches the server's store. feed waits until all eleven seeded entries are
 * cards. card scrolls to a position and waits for its view holder, so the positions used here
 * follow the order in the comment above feed. Every read or change of server.store happens inside
 * synchronized(server.store).
 */
package de.welvotra.newversion.feed

import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.mvvm.views.InviteClassmatesActivity
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.feed.BlogPostActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiInternalEventDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorBookAdActivity
import de.welvotra.newversion.mvvm.views.requests.AbishirtsRequestActivity
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.mvvm.views.requests.YearbookRequestActivity
import de.welvotra.newversion.utils.widgets.QuizOptionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.str
import java.util.TimeZone

/** The feed tab: its cards from the stand-in's feed, and where each card leads. */
class FeedTest : AppTest() {

    // Seeded feed order: welcome, blog, quiz, calendar, yearbook, shirts, ad (link), ad (shirts), ad (prom), discount, sponsors.
    private fun MainActivity.feed(): RecyclerView {
        // requireView does not throw here because tab already waited until the fragment's view
        // existed.
        val list = tab(0).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // 11 matches the seeded order listed above. A change to the seed data must change this
        // count and every card position used below.
        waitUntil { list.adapter?.itemCount == 11 }
        return list
    }

    private fun RecyclerView.card(position: Int): View {
        scrollToPosition(position)
        // findViewHolderForAdapterPosition stays null until the list has laid out that position.
        // The wait idles the main looper until it has.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun feedShowsItsCardsAndABlogPostOpensWithItsCallToAction() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val feed = main.feed()
        // The welcome card is compared as a whole list, so any extra text fails it. The other
        // cards use containsAll, so extra labels are allowed there.
        assertEquals(listOf("Schön, dass ihr da seid!"), texts(feed.card(0)))
        assertTrue(texts(feed.card(1)).containsAll(listOf("So plant ihr euren Abiball", "Fangt früh an und verteilt die Aufgaben.")))
        assertTrue(texts(feed.card(2)).containsAll(listOf("Was ist die Hauptstadt der Schweiz?", "Lernpartner", "Berlin", "Bern", "Basel")))
        assertTrue(texts(feed.card(3)).containsAll(listOf("Stufentreffen", "Abiparty Seeblick")))
        assertTrue(texts(feed.card(6)).contains("Angebot unseres Partners"))

        // follow launches BlogPostActivity with the intent MainActivity started, so the post
        // screen gets the tapped post's extras.
        feed.card(1).performClick()
        val post = follow(main) as BlogPostActivity
        // Waiting for the call-to-action text lets the post screen's content arrive before its
        // body text is checked.
        waitUntil { texts(post.window.decorView).contains("Checkliste öffnen") }
        assertTrue(texts(post.window.decorView).contains("Fangt früh an und verteilt die Aufgaben."))

        // Only rows already attached to the list are searched. single fails if no row, or more
        // than one, has a button with this label.
        val list = post.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { it.findViewById<Button>(R.id.button) }
            .single { it.text == "Checkliste öffnen" }.performClick()
        val web = follow(post) as ABIWebViewActivity
        assertEquals("Checkliste öffnen", web.supportActionBar!!.title)
        // The web screen takes the button's label as its action bar title and loads the button's
        // link.
        assertEquals("https://abiball.example/checkliste", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun adsAndRequestCardsLeadToTheirScreens() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val feed = main.feed()
        // Card 6 is the link ad, so the web view must load the partner's address.
        feed.card(6).performClick()
        val web = follow(main) as ABIWebViewActivity
        assertEquals("https://partner.example/angebot", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // Card 7 is the shirts ad. Unlike the link ad, it opens a request screen.
        feed.card(7).performClick()
        assertTrue(follow(main) is AbishirtsRequestActivity)
        // The yearbook and shirts request cards, 4 and 5, react to their button, not to a tap on
        // the card.
        feed.card(4).findViewById<View>(R.id.button).performClick()
        assertTrue(follow(main) is YearbookRequestActivity)
        feed.card(5).findViewById<View>(R.id.button).performClick()
        assertTrue(follow(main) is MotivRequestActivity)

        // Card 10 holds its own nested list of sponsors, filled separately from the feed. Its
        // count is waited for on its own.
        val sponsors = feed.card(10).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { sponsors.adapter?.itemCount == 2 }
        // The nested list is measured and laid out by hand, 3000 px wide, so both sponsor items
        // get views whose texts can be read.
        sponsors.measure(0, 0); sponsors.layout(0, 0, 3000, 500)
        assertTrue(texts(sponsors).containsAll(listOf("Bäckerei Korn", "Verfügbar", "Fahrschule Gas")))
        sponsors.getChildAt(0).performClick()
        assertTrue(follow(main) is SponsorBookAdActivity)
        // Card 9 is the discount card. Its button, not the card, opens the invite screen.
        assertTrue(texts(feed.card(9)).contains("25 € Rabatt"))
        feed.card(9).findViewById<View>(R.id.button).performClick()
        assertTrue(follow(main) is InviteClassmatesActivity)
    }

    @Test
    fun theWebViewHidesItsLoadingWhenThePageIsDoneAndClosesOnALoadError() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.feed().card(6).performClick()
        val web = follow(main) as ABIWebViewActivity
        val view = web.findViewById<WebView>(R.id.webview)
        // The client's callbacks are called directly instead of loading a page. This lets the
        // loading view be checked after each single step.
        val client = shadowOf(view).webViewClient
        client.onPageStarted(view, "https://partner.example/angebot", null)
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.loading).visibility)
        client.onPageFinished(view, "https://partner.example/angebot")
        assertEquals(View.GONE, web.findViewById<View>(R.id.loading).visibility)
        // Builds a minimal request and a host-lookup error. Only the URL and isForMainFrame differ
        // between the two calls below.
        fun error(url: String, mainFrame: Boolean) = client.onReceivedError(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "not found"
        })
        // a missing picture on the page keeps it open, the page's own error closes it
        error("https://partner.example/logo.png", false)
        assertFalse(web.isFinishing)
        error("https://partner.example/angebot", true)
        assertTrue(web.isFinishing)
    }

    @Test
    fun answeringTheQuizStoresTheAnswerAndShowsTheShares() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val feed = main.feed()
        // Tapping the first option sends an answer. The wait polls the store until an entry with
        // uid 2 appears, and its stored answer must be "a".
        feed.card(2).findViewById<View>(R.id.option1).performClick()
        waitUntil { synchronized(server.store) { server.store.filter("quizAnswers") { it.int("uid") == 2 } }.isNotEmpty() }
        assertEquals("a", synchronized(server.store) { server.store.find("quizAnswers") { it.int("uid") == 2 }!!.str("answer") })

        // The shares appear only after the answer has gone through and the card has been bound
        // again.
        waitUntil { feed.card(2).findViewById<TextView>(R.id.percentage1).visibility == View.VISIBLE }
        val quiz = feed.card(2)
        // The three percentage texts are compared in option order, from the first option to the
        // third.
        assertEquals(listOf("50 %", "50 %", "0 %"), listOf(R.id.percentage1, R.id.percentage2, R.id.percentage3).map { quiz.findViewById<TextView>(it).text.toString() })
        // The rebind after the answer reuses the option rows instead of adding a second set.
        assertEquals(1, quiz.findViewById<QuizOptionView>(R.id.options).childCount)
    }

    @Test
    fun aQuizAnswerThatFailsShowsTheError() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val feed = main.feed()
        // The quiz entry's id is changed in the store after the feed has loaded. The card still
        // sends the old id, so the answer request is expected to fail.
        synchronized(server.store) { server.store.find("feed") { it.str("type") == "quizWidget" }!!.getAsJsonObject("value").addProperty("id", "gone") }
        feed.card(2).findViewById<View>(R.id.option1).performClick()
        // The wait ends only when the latest toast shows exactly the app's generic_error text.
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.generic_error) }
    }

    @Test
    fun anInternalEventOpensItsDetailsAndShowsItsLocalTime() {
        val zone = TimeZone.getDefault()
        // The expected time text below depends on this zone. The previous default is restored in
        // finally, so other tests keep their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            val main = signIn(STUDENT, STUDENT_PASSWORD)
            val calendar = main.feed().card(3)
            val rows = calendar.findViewById<ViewGroup>(R.id.eventsContainer)
            val first = rows.getChildAt(0)
            // The expected date and time hold only for the Europe/Berlin zone set above. In
            // another zone the hour would differ.
            assertTrue(texts(first).containsAll(listOf("Stufentreffen", "12.03.2027, 07:00 PM")))
            first.performClick()
            assertTrue(follow(main) is AbiInternalEventDetailsActivity)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
