/*
 * Drives the profile page settings, which are reached from the yearbook entry of the Manage tab.
 * It covers adding an own question and a suggested one, editing, deleting and reordering
 * questions, and the character limit, photo upload and deadline settings. Child screens are
 * followed with follow, and their results are handed back with returnResult, innermost first.
 * questions reads the stored profile questions sorted by position, and that sort is how the order
 * after a drag is checked.
 */
package de.welvotra.newversion.manage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str

/** Yearbook settings: the profile page questions and their settings. */
class ProfilePagesTest : ManageTest() {

    private fun profilePages(): ManageProfilePagesActivity {
        val yearbook = openFromManageTab(R.id.yearbookButton)
        // Waits for the profilePage entry to become visible before clicking it.
        waitUntil { yearbook.findViewById<View>(R.id.profilePage).visibility == View.VISIBLE }
        yearbook.click(R.id.profilePage)
        return follow(yearbook) as ManageProfilePagesActivity
    }

    /**
     * Reads every stored profile question, sorts it by position and keeps only the frage text.
     */
    private fun questions() = stored("profileQuestions") { true }.sortedBy { it.int("position") }.map { it.str("frage") }

    @Test
    fun addsEditsDeletesAndReordersQuestions() {
        val screen = profilePages()
        val list = screen.findViewById<RecyclerView>(R.id.questionsContainer)
        waitUntil { list.adapter!!.itemCount == 2 }

        // an own question
        screen.click(R.id.addButton)
        val add = follow(screen)
        add.click(R.id.add_question_container)
        val own = follow(add)
        own.type(R.id.question, "Lieblingslehrer")
        own.click(R.id.submit)
        waitUntil { own.isFinishing }
        // The own-question screen reports to the add screen. The add screen is then expected to
        // finish by itself, and its result goes on to the list.
        returnResult(add, own)
        assertTrue(add.isFinishing)
        returnResult(screen, add)
        waitUntil { list.adapter!!.itemCount == 3 }

        // a suggested question
        screen.click(R.id.addButton)
        val add2 = follow(screen)
        val inspiration = add2.findViewById<RecyclerView>(R.id.inspiration_list)
        // Waits until the suggestion list holds exactly one entry, whose add button is pressed
        // next.
        waitUntil { list.adapter!!.itemCount > 0 && inspiration.adapter!!.itemCount == 1 }
        inspiration.row(0).findViewById<View>(R.id.add).performClick()
        waitUntil { add2.isFinishing }
        returnResult(screen, add2)
        waitUntil { list.adapter!!.itemCount == 4 }
        assertTrue(questions().contains("Bester Schulausflug"))

        // edit the first one
        list.row(list.labels().indexOf("Lieblingsfach")).findViewById<View>(R.id.title_container).performClick()
        val edit = follow(screen)
        assertEquals("Lieblingsfach", edit.findViewById<TextView>(R.id.question).text.toString())
        edit.type(R.id.question, "Lieblingsfach in der Oberstufe")
        edit.click(R.id.submit)
        waitUntil { edit.isFinishing }
        returnResult(screen, edit)
        waitUntil { texts(list).contains("Lieblingsfach in der Oberstufe") }

        // delete one
        list.row(list.labels().indexOf("Bester Schulausflug")).findViewById<View>(R.id.deleteButton).performClick()
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(3, questions().size)

        // drag the first row below the second, then leave
        screen.click(R.id.dragButton)
        // The drag is simulated by calling onMove on the ItemTouchHelper callback. The callback is
        // reached by reflection, through mCallback and an itemTouchHelper field declared on the
        // adapter's superclass.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val helper = list.adapter!!.javaClass.superclass.getDeclaredField("itemTouchHelper").apply { isAccessible = true }.get(list.adapter)
        (callback.get(helper) as ItemTouchHelper.Callback).onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        // before is read after the move but before back. The expected order swaps its first two
        // entries, for example [A, B, C] becomes [B, A, C], which holds only if the new positions
        // are sent when the user leaves.
        val before = questions()
        screen.onBackPressed()
        waitUntil { screen.isFinishing }
        assertEquals(listOf(before[1], before[0], before[2]), questions())
    }

    @Test
    fun characterLimitWithoutAStoredSettingIsNotSent() {
        // With branch 1's zeichenlaenge setting removed, moving the bar must not create one.
        synchronized(server.store) { server.store.removeIf("settings") { it.int("branch") == 1 && it.str("options") == "zeichenlaenge" } }
        val screen = profilePages()
        waitUntil { screen.findViewById<RecyclerView>(R.id.questionsContainer).adapter!!.itemCount == 2 }
        val bar = screen.findViewById<SeekBar>(R.id.seekBar)
        bar.progress = 95
        // Setting progress in code does not call the listener's onStopTrackingTouch, so the test
        // calls it by hand.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stored("settings") { it.int("branch") == 1 && it.str("options") == "zeichenlaenge" }.isEmpty())
    }

    @Test
    fun characterLimitPhotoUploadAndDeadline() {
        val screen = profilePages()
        // Waits for the shown limit to read 300, so the settings have loaded before the bar is
        // moved.
        waitUntil { screen.findViewById<TextView>(R.id.maxCharacters).text.toString() == "300" }
        val bar = screen.findViewById<SeekBar>(R.id.seekBar)
        bar.progress = 95
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        waitUntil { stored("settings") { it.int("branch") == 1 && it.str("options") == "zeichenlaenge" }.single().int("value") == 95 }
        screen.toggle(R.id.allowUpload)
        // Toggling allowUpload is expected to store 0 for steckbrieffotos.
        waitUntil { stored("settings") { it.int("branch") == 1 && it.str("options") == "steckbrieffotos" }.single().int("value") == 0 }
        screen.click(R.id.deadline)
        pickDate(2031, 5, 4)
        // The test checks only that the stored datum differs from the value it held before, not
        // which value the picked date produces.
        waitUntil { stored("deadlines") { it.int("branchid") == 1 }.single().str("datum") != "1811808000" }
    }
}
