/*
 * These Robolectric tests cover the forum tab of MainActivity. They sign in, wait for the topic
 * list to fill, drive the new-thread, message-list and new-message screens, and check both the
 * visible rows and the server's stored JSON records. The helpers read the topic list from tab 2
 * and collect each visible row's texts or titles. They read the server store inside a synchronized
 * block on that store object. Finished child screens hand their result back to the parent by hand
 * through receiveResult, and only after that is a refreshed list expected.
 */
package de.welvotra.newversion.forum

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.forum.ForumMessageNewActivity
import de.welvotra.newversion.mvvm.views.forum.ForumMessagesActivity
import de.welvotra.newversion.mvvm.views.forum.ForumNewThreadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str

/** The forum tab: threads, a new thread, a thread's messages, posting and deleting a message. */
class ForumTest : AppTest() {

    /**
     * This is the list inside tab 2's fragment. requireView throws if the fragment has no view
     * yet.
     */
    private fun MainActivity.topics(): RecyclerView = tab(2).requireView().findViewById(R.id.topicsList)

    /**
     * This covers only the rows currently laid out as children, not every adapter item.
     */
    private fun RecyclerView.rowTexts(): List<List<String>> = (0 until childCount).map { texts(getChildAt(it)) }

    /**
     * A row without an R.id.title view fails the test here instead of being skipped.
     */
    private fun RecyclerView.titles(): List<String> = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }

    /**
     * It filters the named collection with pred while holding the store's monitor, so the read is
     * synchronized on the same object as the store edits in these tests.
     */
    private fun stored(name: String, pred: (com.google.gson.JsonObject) -> Boolean) = synchronized(server.store) { server.store.filter(name, pred) }

    @Test
    fun listsTheThreadsAndStartsANewOne() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val topics = main.topics()
        // The seeded data holds exactly one thread.
        waitUntil { topics.childCount == 1 }
        val row = topics.rowTexts().single()
        // The row goes into the failure message so a mismatch shows its texts. The test checks the
        // title, the message count "2" and some text that contains the author's name.
        assertTrue(row.toString(), row.contains("Mottowoche") && row.contains("2") && row.any { "Ben Schmidt" in it })

        main.findViewById<View>(R.id.addButton).performClick()
        val thread = follow(main) as ForumNewThreadActivity
        thread.type(R.id.forumThreadTitleValue, "Abifahrt")
        thread.click(R.id.nextButton)
        // displayedChild 1 is the second page, where the first message is entered.
        waitUntil { thread.findViewById<ViewSwitcher>(R.id.contentContainer).displayedChild == 1 }
        thread.type(R.id.forumThreadMessageValue, "Wohin fahren wir?")
        thread.click(R.id.nextButton)
        waitUntil { thread.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(thread).resultCode)
        // single() fails unless exactly one topic has this title. Its id then links the message
        // check below.
        val topic = stored("forumTopics") { it.str("titel") == "Abifahrt" }.single()
        assertEquals(listOf("Wohin fahren wir?"), stored("forumMessages") { it.str("topic") == topic.str("id") }.map { it.str("message") })

        // The result is delivered to main by hand, which makes the list reload and grow to two
        // rows.
        shadowOf(main).receiveResult(thread.intent, Activity.RESULT_OK, null)
        waitUntil { topics.childCount == 2 }
        assertTrue(topics.rowTexts().any { it.contains("Abifahrt") })

        // a reload that fails still takes the loading overlay away
        synchronized(server.store) { server.store.removeIf("sessions") { true } }
        // With every session removed, the tab's onActivityResult is called directly so that a
        // reload runs against the server.
        main.tab(2).onActivityResult(1034, Activity.RESULT_OK, null)
        // waitUntil only passes once the loading view is GONE again.
        waitUntil { main.tab(2).requireView().findViewById<View>(R.id.loading).visibility == View.GONE }
    }

    @Test
    fun readsAThreadPostsAMessageAndDeletesOne() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val topics = main.topics()
        waitUntil { topics.childCount == 1 }
        // Tapping the only topic opens its message list.
        topics.getChildAt(0).performClick()
        val thread = follow(main) as ForumMessagesActivity
        val messages = thread.findViewById<RecyclerView>(R.id.messagesList)
        waitUntil { messages.childCount == 2 }
        assertEquals(listOf("Welche Tage machen wir?", "Montag bis Freitag!"), messages.titles())
        // The topic's title must appear somewhere in the screen's view tree, not only in the list.
        assertTrue(texts(thread.window.decorView).contains("Mottowoche"))

        thread.findViewById<View>(R.id.addButton).performClick()
        val new = follow(thread) as ForumMessageNewActivity
        new.type(R.id.message, "Und ein Kostümtag?")
        new.click(R.id.submit)
        waitUntil { new.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(new).resultCode)
        // The new message is stored once under uid 2, the user id these tests use for the
        // signed-in student's records.
        assertEquals(1, stored("forumMessages") { it.str("message") == "Und ein Kostümtag?" && it.int("uid") == 2 }.size)
        // If the finished screen set no result intent, an empty Intent is passed instead.
        shadowOf(thread).receiveResult(new.intent, Activity.RESULT_OK, shadowOf(new).resultIntent ?: Intent())
        waitUntil { messages.childCount == 3 }

        messages.getChildAt(0).findViewById<View>(R.id.deleteButton).performClick()
        // The first row is message id 1, so its record must leave the store. Then the list shrinks
        // from 3 to 2 rows, leaving the older reply and the new message in order.
        waitUntil { stored("forumMessages") { it.int("id") == 1 }.isEmpty() }
        waitUntil { messages.childCount == 2 }
        assertEquals(listOf("Montag bis Freitag!", "Und ein Kostümtag?"), messages.titles())
    }
}
