/*
 * Runs the individual-page entry through upload, display and deletion. With no page yet, the
 * delete button is hidden. Picking a PDF records a createdPages row for uid 2 whose uploaded bytes
 * must equal the file. The page then shows with its delete button, and deleting hides both views
 * and empties createdPages.
 */
package de.welvotra.newversion.yearbook

import android.view.View
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.int
import java.io.File

/** The own page: a PDF is uploaded to the stand-in, shown from there and deleted. */
class YearbookOwnPageTest : AppTest() {

    /**
     * A one-page PDF written as text, so the uploaded bytes can be compared with it as a string.
     */
    private val onePage = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

    @Test
    fun pdfIsUploadedShownAndDeleted() {
        val page = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.individual)
        waitUntil { page.findViewById<View>(R.id.loading).visibility == View.GONE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.deleteButton).visibility)

        val pdf = File.createTempFile("page", ".pdf").apply { writeText(onePage) }
        page.click(R.id.newFile)
        pick(page, pdf)
        // The upload runs in the background, so the test waits for the row before reading it.
        // single() also fails if more than one row was written.
        waitUntil { synchronized(server.store) { server.store.all("createdPages") }.isNotEmpty() }
        val stored = synchronized(server.store) { server.store.all("createdPages").single() }
        assertEquals(2, stored.int("uid"))
        assertEquals(onePage, String(server.store.uploadBytes(stored.int("upload"))!!))

        // The viewer gets the page back from the stand-in; loading ends once it has loaded
        waitUntil { page.findViewById<View>(R.id.deleteButton).visibility == View.VISIBLE && page.findViewById<View>(R.id.loading).visibility == View.GONE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.currentFile).visibility)

        page.click(R.id.deleteButton)
        waitUntil { page.findViewById<View>(R.id.deleteButton).visibility == View.GONE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.currentFile).visibility)
        assertTrue(synchronized(server.store) { server.store.all("createdPages") }.isEmpty())
    }
}
