/*
 * Tests the bloopers list: paging by 30, liking, the most popular filter, and a student's own list
 * with adding and deleting. The helpers scroll the topics list to a position and wait until that
 * row's holder exists before reading it. Added entries return to the list through giveBack, and
 * each check then waits for the list to reload.
 */
package de.welvotra.newversion.yearbook

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.Json
import standin.server.int
import standin.server.str

/** Bloopers: all of them (newest, most popular, paged by 30) with likes, or the own ones; add and delete. */
class YearbookBloopersTest : AppTest() {

    private fun Activity.list() = findViewById<RecyclerView>(R.id.topicsList)

    private fun Activity.row(position: Int): View {
        // Scrolling before the wait gives the list a layout pass in which to bind the row.
        list().scrollToPosition(position)
        waitUntil { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Activity.titleAt(position: Int) = row(position).findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun allBloopersArePagedLikedAndSortedByLikes() {
        synchronized(server.store) {
            // 34 added quotes plus the seeded one make 35, more than one page of 30. Newest first
            // puts "Spruch 35" at the top.
            for (id in 2..35) server.store.add("quotes", Json.obj("id" to id, "uid" to 1, "schoolid" to 1, "zitate" to "Spruch $id"))
        }
        val bloopers = openEntry(openHub(ADMIN, ADMIN_PASSWORD), R.id.bloopers)
        waitUntil { bloopers.list().adapter!!.itemCount == 30 }
        assertEquals("Spruch 35", bloopers.titleAt(0))

        // Scrolling to the end loads the next page
        bloopers.row(29)
        // Binding row 29, the last of the first page, triggers the load of the remaining five.
        waitUntil { bloopers.list().adapter!!.itemCount == 35 }
        // The seeded quote is the oldest, so it ends up last, at position 34.
        assertEquals("Das kommt nicht in der Klausur dran.", bloopers.titleAt(34))

        bloopers.row(34).findViewById<View>(R.id.counterWrapper).performClick()
        waitUntil { bloopers.row(34).findViewById<TextView>(R.id.counter).text == "1" }
        // The admin's like is stored against quote 1, the blooper in row 34.
        assertEquals(listOf(1), synchronized(server.store) { server.store.filter("quoteLikes") { it.int("uid") == 1 }.map { it.int("refid") } })

        shadowOf(bloopers).clickMenuItem(R.id.yearbooks_filter_most_popular)
        waitUntil { bloopers.list().adapter!!.itemCount == 30 }
        // The first page is loaded again, now headed by the one quote that has a like.
        assertEquals("Das kommt nicht in der Klausur dran.", bloopers.titleAt(0))
    }

    @Test
    fun ownBloopersAreAddedAndDeleted() {
        val bloopers = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.bloopers)
        waitUntil { bloopers.list().adapter!!.itemCount == 1 }
        // The student's own list shows only that user's bloopers, and there the like counter is
        // hidden.
        assertEquals(View.GONE, bloopers.row(0).findViewById<View>(R.id.counterWrapper).visibility)

        bloopers.click(R.id.addButton)
        val add = follow(bloopers)
        add.type(R.id.message, "Wer zuletzt lacht, hat es nicht verstanden.")
        add.click(R.id.submit)
        giveBack(add, bloopers)
        waitUntil { bloopers.list().adapter!!.itemCount == 2 }
        assertEquals("Wer zuletzt lacht, hat es nicht verstanden.", bloopers.titleAt(0))

        // Row 1 is the seeded blooper, below the newly added one. After the delete only the new
        // text remains in the store.
        bloopers.row(1).findViewById<View>(R.id.deleteButton).performClick()
        waitUntil { bloopers.list().adapter!!.itemCount == 1 }
        assertEquals(listOf("Wer zuletzt lacht, hat es nicht verstanden."), synchronized(server.store) { server.store.all("quotes").map { it.str("zitate") } })
        assertTrue(findText(bloopers.window.decorView, "Das kommt nicht in der Klausur dran.") == null)
    }
}
