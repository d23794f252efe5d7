/*
 * Tests yearbook comments reached from the hub's comments entry. It covers writing, editing and
 * deleting a comment on a classmate, with the commented and not commented filters; reporting and
 * deleting comments about the signed-in student; and liking and unliking in the list of all
 * comments. Each screen is reached with follow, and edits return to their list through giveBack.
 * Server records are read as copies under the store's lock.
 */
package de.welvotra.newversion.yearbook

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.Json
import standin.server.int
import standin.server.str

/** Comments: on classmates (write, edit, delete, filters), comments for me (report, delete), all comments (like, unlike). */
class YearbookCommentsTest : AppTest() {

    /**
     * deepCopy hands out snapshots, so the assertions do not read records the server may still
     * change.
     */
    private fun comments() = synchronized(server.store) { server.store.all("comments").map { it.deepCopy() } }

    @Test
    fun commentIsWrittenEditedAndDeletedAndTheFiltersFollow() {
        val main = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.comments)
        waitUntil { findText(main.window.decorView, "Clara Neumann") != null }
        // The signed-in student, Ben Schmidt, is not listed among his own classmates.
        assertTrue(findText(main.window.decorView, "Ben Schmidt") == null)

        tapText(main, "Clara Neumann")
        val list = follow(main)
        list.click(R.id.addButton)
        val write = follow(list)
        write.type(R.id.message, "Immer hilfsbereit")
        write.click(R.id.submit)
        giveBack(write, list)
        waitUntil { findText(list.window.decorView, "Immer hilfsbereit") != null }
        // The new comment is the only one from uid 2, and toid 3 is Clara, the classmate it was
        // written on.
        val mine = comments().single { it.int("uid") == 2 }
        assertEquals(3, mine.int("toid"))

        tapText(list, "Immer hilfsbereit")
        val edit = follow(list)
        // Opening an existing comment fills the editor with its current text.
        assertEquals("Immer hilfsbereit", edit.findViewById<EditText>(R.id.message).text.toString())
        edit.type(R.id.message, "Immer hilfsbereit und witzig")
        edit.click(R.id.submit)
        giveBack(edit, list)
        waitUntil { findText(list.window.decorView, "Immer hilfsbereit und witzig") != null }
        assertEquals("Immer hilfsbereit und witzig", comments().single { it.int("uid") == 2 }.str("message"))

        // Back on the classmates: the filters
        list.onBackPressed()
        giveBack(list, main)
        // The filters are used only after the classmates list has reloaded.
        waitUntil { main.findViewById<View>(R.id.loading).visibility == View.GONE }
        shadowOf(main).clickMenuItem(R.id.yearbooks_filter_not_commented)
        // Clara now has a comment, so the not commented filter hides her but keeps Anna. The
        // commented filter does the reverse.
        waitUntil { findText(main.window.decorView, "Clara Neumann") == null }
        assertTrue(findText(main.window.decorView, "Anna Admin") != null)
        shadowOf(main).clickMenuItem(R.id.yearbooks_filter_commented)
        waitUntil { findText(main.window.decorView, "Clara Neumann") != null }
        assertNull(findText(main.window.decorView, "Anna Admin"))

        // Delete it again from Clara's list
        tapText(main, "Clara Neumann")
        val again = follow(main)
        waitUntil { findText(again.window.decorView, "Immer hilfsbereit und witzig") != null }
        // The delete button is taken before the record is removed, so both clicks below use the
        // same row.
        val delete = again.findViewById<RecyclerView>(R.id.commentsList).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteButton)
        // a delete that the server refuses keeps the comment
        val held = synchronized(server.store) { server.store.find("comments") { it.int("uid") == 2 }!!.also { c -> server.store.removeIf("comments") { it === c } } }
        delete.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == again.getString(R.string.generic_error) }
        assertTrue(findText(again.window.decorView, "Immer hilfsbereit und witzig") != null)
        synchronized(server.store) { server.store.add("comments", held) }
        delete.performClick()
        waitUntil { findText(again.window.decorView, "Immer hilfsbereit und witzig") == null }
        assertTrue(comments().none { it.int("uid") == 2 })
    }

    @Test
    fun commentsForMeAreReportedAndDeleted() {
        // The admin lets everyone see the comments about them (the stored value is the inverse)
        synchronized(server.store) {
            server.store.find("settings") { it.str("options") == "personalCommentsVisible" }!!.addProperty("value", 0)
            // A second comment about the student, from uid 3, joins the seeded one, so the list
            // has two rows.
            server.store.add("comments", Json.obj("id" to 2, "uid" to 3, "schoolid" to 1, "toid" to 2, "status" to 0, "message" to "Bester Banknachbar", "datum" to 1796000000, "anonym" to 0))
        }
        val main = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.comments)
        waitUntil { main.findViewById<View>(R.id.commentsForMeButton).visibility == View.VISIBLE }
        main.click(R.id.commentsForMeButton)
        val forMe = follow(main)
        waitUntil { findText(forMe.window.decorView, "Bester Banknachbar") != null }
        val rows = forMe.findViewById<RecyclerView>(R.id.comments_list)
        assertEquals(2, rows.adapter!!.itemCount)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.reportButton).performClick()
        // Row 0 holds the seeded comment with id 1. Reporting it sets that comment's status to 2.
        waitUntil { comments().first { it.int("id") == 1 }.int("status") == 2 }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.deleteButton).performClick()
        waitUntil { findText(forMe.window.decorView, "Bester Banknachbar") == null }
        // Deleting the row hides the comment, but the record stays in the store with status 1.
        assertEquals(1, comments().first { it.int("id") == 2 }.int("status"))
    }

    @Test
    fun allCommentsAreLikedAndUnliked() {
        val main = openEntry(openHub(ADMIN, ADMIN_PASSWORD), R.id.comments)
        waitUntil { findText(main.window.decorView, "Ben Schmidt") != null }
        shadowOf(main).clickMenuItem(R.id.yearbooks_all_comments)
        val all = follow(main)
        waitUntil { findText(all.window.decorView, "Immer gute Laune!") != null }
        val row = { all.findViewById<RecyclerView>(R.id.allCommentsList).findViewHolderForAdapterPosition(0)!!.itemView }
        row().performClick()
        // The first tap adds a like from uid 1 on comment 1, and the row's count becomes 1.
        waitUntil { texts(row()).contains("1") }
        assertEquals(1, synchronized(server.store) { server.store.filter("commentLikes") { it.int("uid") == 1 && it.int("refid") == 1 } }.size)
        // A second tap on the same row removes the like again, leaving no likes stored.
        row().performClick()
        waitUntil { texts(row()).contains("0") }
        assertTrue(synchronized(server.store) { server.store.all("commentLikes") }.isEmpty())
    }
}
