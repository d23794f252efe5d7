/*
 * Walks the textiles screen from the Manage tab. It adds a catalogue item and sets its colour,
 * name option and an uploaded motive, deletes another textile and sets the deadline, and checks
 * each result in the test server's store. The picked picture is a PNG registered on Robolectric's
 * content resolver, and it is handed back by hand as the result of the chooser. The last steps
 * remove every session and then open the catalogue again.
 */
package de.welvotra.newversion.manage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageTextilesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Textiles: the list, adding one from the catalogue and setting it up, deleting, the deadline. */
class TextilesTest : ManageTest() {

    @Test
    fun addsATextileFromTheCatalogueThenDeletesIt() {
        // a colour given in short form
        synchronized(server.store) { server.store.find("textiles") { it.int("id") == 1 }!!.getAsJsonArray("farben")[0].asJsonArray[0].asJsonObject.addProperty("code", "#000") }
        val screen = openFromManageTab(R.id.shirtsButton) as ManageTextilesActivity
        val list = screen.findViewById<RecyclerView>(R.id.clothingContainer)
        waitUntil { list.labels().contains("College Hoodie") }

        screen.click(R.id.addButton)
        val catalogue = follow(screen)
        val items = catalogue.findViewById<RecyclerView>(R.id.clothingContainer)
        waitUntil { items.labels().contains("Basic Shirt") }
        // labels holds more texts than item names, so the row index is taken from the list
        // filtered down to the two names.
        items.row(items.labels().filter { it == "College Hoodie" || it == "Basic Shirt" }.indexOf("Basic Shirt"))
            .findViewById<View>(R.id.root).performClick()
        val setUp = follow(catalogue)
        val colors = setUp.findViewById<LinearLayout>(R.id.colorContainer)
        waitUntil { texts(colors).contains("Weiß") }
        colors.getChildAt(0).performClick()
        // adjustableName is expected to store namechange 1 on the new option.
        setUp.toggle(R.id.adjustableName)

        // the motive: a picked picture is uploaded
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://test/motive.png")
        shadowOf(setUp.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        setUp.click(R.id.uploadButton)
        val chooser = shadowOf(setUp).nextStartedActivityForResult.intent
        // The chooser's result is delivered by hand with the registered URI as its data.
        shadowOf(setUp).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
        // Waits both for the stored upload and for the loading overlay to go, so submit runs after
        // the upload has finished.
        waitUntil { stored("uploads") { true }.isNotEmpty() && setUp.findViewById<View>(R.id.loading).visibility == View.GONE }

        setUp.click(R.id.submit)
        waitUntil { setUp.isFinishing }
        returnResult(catalogue, setUp)
        assertTrue(catalogue.isFinishing)
        returnResult(screen, catalogue)
        waitUntil { list.labels().contains("Basic Shirt") }
        val option = stored("textileOptions") { it.int("textil") == 2 }.single()
        val motive = stored("uploads") { true }.last()
        // The option's motiv holds the upload's id as text, and the upload's original_name is
        // motiv.
        assertEquals(motive.int("id").toString(), option.str("motiv"))
        assertEquals("motiv", motive.str("original_name"))
        assertEquals(1, option.int("namechange"))

        // The hoodie's row index is found the same way as the shirt's in the catalogue.
        val hoodieRow = list.labels().filter { it == "College Hoodie" || it == "Basic Shirt" }.indexOf("College Hoodie")
        list.row(hoodieRow).findViewById<View>(R.id.deleteButton).performClick()
        waitUntil { !list.labels().contains("College Hoodie") }
        assertTrue(stored("textileOptions") { it.int("textil") == 1 }.isEmpty())

        screen.click(R.id.deadline)
        pickDate(2031, 5, 5)
        // The textiles deadline is stored under branchid 10, and the test checks only that its
        // datum is no longer 0.
        waitUntil { stored("deadlines") { it.int("branchid") == 10 }.single().str("datum") != "0" }

        // a search typed into a catalogue that could not load
        synchronized(server.store) { server.store.removeIf("sessions") { true } }
        screen.click(R.id.addButton)
        // There is no assertion, so this step passes as long as setting the text throws nothing.
        follow(screen).findViewById<EditText>(R.id.searchBox).setText("Basic")
    }
}
