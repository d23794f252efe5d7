/*
 * Signs in a student, opens the learning screen from the projects tab, and checks that a book and
 * the free-offer button each start an ACTION_VIEW intent. nextStartedActivity removes the intent
 * it returns, so the second wait only ends on the intent started by the button.
 */
package de.welvotra.newversion.projects

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Learning: the book grid; a book and the header open their pages. */
class LearningTest : AppTest() {

    @Test
    fun booksAndHeaderOpenTheirPages() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(1)
        main.click(R.id.projectsLearning)
        val learning = follow(main)
        val books = learning.findViewById<RecyclerView>(R.id.books)
        waitUntil { (books.adapter?.itemCount ?: 0) > 0 }
        // Lays the grid out so that its first child exists to click.
        books.measure(0, 0); books.layout(0, 0, 1000, 3000)
        books.getChildAt(0).performClick()
        waitUntil { shadowOf(learning).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(learning).nextStartedActivity.action)
        learning.click(R.id.freeOfferButton)
        waitUntil { shadowOf(learning).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(learning).nextStartedActivity.action)
    }
}
