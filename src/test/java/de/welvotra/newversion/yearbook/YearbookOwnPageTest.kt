package de.welvotra.newversion.yearbook

import android.view.View
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.server.int
import java.io.File

/** The own page: a PDF is uploaded to the stand-in. */
class YearbookOwnPageTest : AppTest() {

    @Test
    fun pdfIsUploaded() {
        val page = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.individual)
        waitUntil { page.findViewById<View>(R.id.loading).visibility == View.GONE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.deleteButton).visibility)

        val pdf = File.createTempFile("page", ".pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        page.click(R.id.newFile)
        pick(page, pdf)
        waitUntil { synchronized(server.store) { server.store.all("createdPages") }.isNotEmpty() }
        val stored = synchronized(server.store) { server.store.all("createdPages").single() }
        assertEquals(2, stored.int("uid"))
        assertEquals("%PDF-1.4\n%%EOF\n", String(server.store.uploadBytes(stored.int("upload"))!!))
    }
}
