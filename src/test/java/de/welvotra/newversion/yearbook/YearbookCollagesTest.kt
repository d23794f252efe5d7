package de.welvotra.newversion.yearbook

import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksAlbumActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import standin.server.int
import standin.server.str

/**
 * Collages: albums (create, delete) and an album's photos (add, open, save, delete). Native graphics mode: saving
 * writes a real JPEG, which MediaStore decodes again.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YearbookCollagesTest : AppTest() {

    private fun albums() = synchronized(server.store) { server.store.all("galleries").map { it.str("bezeichnung") } }

    @Test
    fun albumIsCreatedFilledEmptiedAndDeleted() {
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
        // Storage isn't granted yet: the album asks (1010) and opens the picker once the grant comes back
        val asked = shadowOf(album).lastRequestedPermission
        assertEquals(1010, asked.requestCode)
        grantStorage()
        album.onRequestPermissionsResult(1010, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        pick(album, pngFile())
        waitUntil { grid.adapter!!.itemCount == 1 }
        val photo = synchronized(server.store) { server.store.all("photos").single() }
        assertEquals(2, photo.int("galerie"))

        // Open it and save it: the photo comes from the stand-in and lands as albumId_photoId.jpg
        val picture = { grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.picture) }
        picture().performClick()
        val saved = follow(album) as YearbooksPhotoActivity
        // Picasso batches its results for 200 ms of the looper's clock, which only moves when told to
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); saved.findViewById<ImageView>(R.id.image).drawable.intrinsicWidth == 4 }
        saved.click(R.id.saveButton)
        waitUntil { saved.isFinishing }
        assertTrue(File(saved.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "2_${photo.int("id")}.jpg").length() > 0)

        picture().performClick()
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

    @Test
    fun albumsThatCannotLoadShowTheErrorAndHideTheLoading() {
        val hub = openHub(STUDENT, STUDENT_PASSWORD)
        synchronized(server.store) { server.store.removeIf("sessions") { true } }
        val collages = openEntry(hub, R.id.photos)
        waitUntil { ShadowToast.getTextOfLatestToast() == collages.getString(R.string.generic_error) }
        assertEquals(View.GONE, collages.findViewById<View>(R.id.loading).visibility)
    }
}
