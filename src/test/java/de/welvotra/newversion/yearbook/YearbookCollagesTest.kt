package de.welvotra.newversion.yearbook

import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksAlbumActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.int
import standin.server.str

/** Collages: albums (create, delete) and an album's photos (add, open, delete). */
class YearbookCollagesTest : AppTest() {

    private fun albums() = synchronized(server.store) { server.store.all("galleries").map { it.str("bezeichnung") } }

    @Test
    fun albumIsCreatedFilledEmptiedAndDeleted() {
        grantStorage()
        val collages = openEntry(openHub(STUDENT, STUDENT_PASSWORD), R.id.photos)
        waitUntil { findText(collages.window.decorView, "Skifahrt") != null }

        collages.click(R.id.addButton)
        val newAlbum = follow(collages)
        newAlbum.type(R.id.name, "Abifahrt")
        newAlbum.click(R.id.submit)
        giveBack(newAlbum, collages)
        waitUntil { findText(collages.window.decorView, "Abifahrt") != null }
        assertEquals(listOf("Skifahrt", "Abifahrt"), albums())

        // The album: add a photo, open it, delete it
        tapText(collages, "Abifahrt")
        val album = follow(collages) as YearbooksAlbumActivity
        val grid = album.findViewById<RecyclerView>(R.id.photos)
        album.click(R.id.addButton)
        pick(album, pngFile())
        waitUntil { grid.adapter!!.itemCount == 1 }
        val photo = synchronized(server.store) { server.store.all("photos").single() }
        assertEquals(2, photo.int("galerie"))

        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.picture).performClick()
        val shown = follow(album) as YearbooksPhotoActivity
        assertEquals(photo.int("id"), shown.intent.getIntExtra("photo_id", 0))
        shown.click(R.id.deleteButton)
        giveBack(shown, album)
        waitUntil { grid.adapter!!.itemCount == 0 }
        assertTrue(synchronized(server.store) { server.store.all("photos") }.isEmpty())

        // Back on the list: delete the album through its row's delete button
        val list = collages.findViewById<RecyclerView>(R.id.topicsList)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.deleteButton).performClick()
        waitUntil { findText(collages.window.decorView, "Abifahrt") == null }
        assertEquals(listOf("Skifahrt"), albums())
        assertNull(findText(collages.window.decorView, "Abifahrt"))
    }
}
