/*
 * Drives the yearbook part of the manage area through its three entry screens, checking that each
 * switch, slider and deadline picker reaches the server's stored tables. Each test opens its
 * screen with yearbookEntry and changes one control at a time. After each change it polls the
 * store through setting, deadline or a direct modules lookup, so every change is confirmed before
 * the next one is made. The helpers filter stored rows by branch number, and setting calls single,
 * so a missing or duplicated settings row fails the test.
 */
package de.welvotra.newversion.manage

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.manage.ManageBloopersActivity
import de.welvotra.newversion.mvvm.views.manage.ManageCommentsActivity
import de.welvotra.newversion.mvvm.views.manage.ManageTeachersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str

/** Yearbook settings: teacher greetings, bloopers and comments. */
class YearbookSettingsTest : ManageTest() {

    /**
     * Waits for the row to be visible before clicking it, then returns the screen that the click
     * started.
     */
    private fun yearbookEntry(row: Int): Activity {
        val yearbook = openFromManageTab(R.id.yearbookButton)
        waitUntil { yearbook.findViewById<View>(row).visibility == View.VISIBLE }
        yearbook.click(row)
        return follow(yearbook)
    }

    /**
     * Reads the integer value of the one settings row that matches both the branch and the option
     * name.
     */
    private fun setting(branch: Int, option: String) =
        stored("settings") { it.int("branch") == branch && it.str("options") == option }.single().int("value")

    /**
     * Yields null when the branch has no deadline row; the tests check against null.
     */
    private fun deadline(branch: Int) = stored("deadlines") { it.int("branchid") == branch }.singleOrNull()?.str("datum")

    /** Drags [id]'s thumb to [value], as a user does: the change is sent when the thumb is released. */
    private fun Activity.slide(id: Int, value: Int) {
        val bar = findViewById<SeekBar>(id)
        bar.progress = value
        // Setting progress only reports a programmatic change, so the release callback, where the
        // change is sent, has to be invoked on the shadow's listener by hand.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    @Test
    fun teacherGreetingsSettings() {
        val screen = yearbookEntry(R.id.teachersGreetings) as ManageTeachersActivity
        val deadline = screen.findViewById<TextView>(R.id.deadline)
        // The deadline view must be visible before its screen is used.
        waitUntil { deadline.visibility == View.VISIBLE }
        screen.toggle(R.id.anonymouslyComments)
        // The toggle counts only once the stored value has flipped to 1.
        waitUntil { setting(11, "anonym") == 1 }
        screen.click(R.id.deadline)
        pickDate(2031, 5, 1)
        // The picked year must appear in the deadline text before the store is checked.
        waitUntil { deadline.text.contains("2031") }
        assertTrue(deadline(11) != null)
    }

    @Test
    fun bloopersSettings() {
        val screen = yearbookEntry(R.id.bloopers) as ManageBloopersActivity
        // The label shows the stored maximum, 150 here, before anything changes, which shows the
        // slider has loaded before it is moved.
        waitUntil { screen.findViewById<TextView>(R.id.maxCharacters).text.toString() == "150" }
        screen.slide(R.id.seekBar, 80)
        waitUntil { setting(7, "zeichenlaenge") == 80 }
        assertTrue(screen.findViewById<Switch>(R.id.allowLikes).isChecked)
        screen.toggle(R.id.allowLikes)
        // Turning likes off is stored as the module row's active flag going to 0, not as a
        // setting.
        waitUntil { stored("modules") { it.int("schoolid") == 1 && it.int("branch") == 7 && it.str("accesslevel") == "school" }.singleOrNull()?.int("active") == 0 }
        screen.click(R.id.deadline)
        pickDate(2031, 5, 2)
        waitUntil { deadline(7) != null }
    }

    @Test
    fun commentsSettings() {
        val screen = yearbookEntry(R.id.comments) as ManageCommentsActivity
        waitUntil { screen.findViewById<TextView>(R.id.maxCharacters).text.toString() == "200" }
        screen.slide(R.id.seekBar, 90)
        waitUntil { setting(4, "zeichenlaenge") == 90 }
        screen.toggle(R.id.anonymouslyComments)
        waitUntil { setting(4, "commentsAnonym") == 1 }
        screen.toggle(R.id.seeOwnComments)
        // This switch stores 0, the reverse of the two switches before it.
        waitUntil { setting(4, "personalCommentsVisible") == 0 }
        screen.toggle(R.id.allowLikes)
        waitUntil { stored("modules") { it.int("schoolid") == 1 && it.int("branch") == 4 && it.str("accesslevel") == "school" }.singleOrNull()?.int("active") == 0 }
        screen.click(R.id.deadline)
        pickDate(2031, 5, 3)
        waitUntil { deadline(4) != null }
        screen.onBackPressed()
        // Leaving the screen must report RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
