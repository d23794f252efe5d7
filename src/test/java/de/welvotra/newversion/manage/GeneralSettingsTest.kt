/*
 * These tests cover the general settings reached from the manage tab: switching modules, editing
 * and deleting grade accounts and teachers, the welcome message, and abimotto proposals.
 * generalSettings waits for a given row to become visible, taps it and returns the screen it
 * opens. A child screen that finishes is handed back to its list with returnResult before the list
 * is expected to change. Each change is then checked through the stored records.
 */
package de.welvotra.newversion.manage

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageGradeSearchActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageTeacherSearchActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageEnabledModulesActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageWelcomeMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.int
import standin.server.str

/** General settings: modules, grade accounts, teachers, welcome message, abimotto proposals. */
class GeneralSettingsTest : ManageTest() {

    private fun generalSettings(row: Int): Activity {
        val settings = openFromManageTab(R.id.generalSettingsButton)
        // The row is not visible at first, so tapping it before the wait would be too early.
        waitUntil { settings.findViewById<View>(row).visibility == View.VISIBLE }
        settings.click(row)
        return follow(settings)
    }

    @Test
    fun aStudentWhoMayManageTheGradeFindsTheSettings() {
        // Page 54 is added to the student's permission pages before sign-in. The settings entry
        // and the grade row must then appear for a non-admin.
        synchronized(server.store) { server.store.find("permissions") { it.int("uid") == 2 }!!.getAsJsonArray("pages").add(54) }
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        val entry = main.tab(3).requireView().findViewById<View>(R.id.generalSettingsButton)
        waitUntil { entry.visibility == View.VISIBLE }
        entry.performClick()
        val settings = follow(main)
        waitUntil { settings.findViewById<View>(R.id.manageGrade).visibility == View.VISIBLE }
    }

    @Test
    fun switchesAModuleOff() {
        val screen = generalSettings(R.id.modulesEnabled) as ManageEnabledModulesActivity
        val row = screen.findViewById<LinearLayout>(R.id.abiMotto)
        // The module starts selected. One tap turns it off, and its stored record for branch 3
        // then has active 0.
        waitUntil { row.isSelected }
        screen.click(R.id.abiMotto)
        waitUntil { !row.isSelected }
        assertEquals(0, stored("modules") { it.int("schoolid") == 1 && it.int("branch") == 3 }.single().int("active"))
    }

    @Test
    fun searchesEditsAndDeletesAUserAccount() {
        val screen = generalSettings(R.id.manageGrade) as ManageGradeSearchActivity
        val list = screen.findViewById<RecyclerView>(R.id.resultsList)
        waitUntil { list.adapter!!.itemCount == 2 }
        // Searching "ben" narrows the two accounts to one.
        screen.type(R.id.searchBox, "ben")
        waitUntil { list.adapter!!.itemCount == 1 }
        list.clickRow(0)
        val account = follow(screen)
        waitUntil { account.findViewById<TextView>(R.id.name).text.toString() == "Ben Schmidt" }
        account.click(R.id.editName)
        account.type(R.id.name, "Ben Schmitt")
        account.findViewById<View>(R.id.female).performClick()
        account.findViewById<View>(R.id.admin).performClick()
        // The edits are stored when the screen is left with back. The store then shows geschlecht
        // 1 and type 200 after the female and admin taps.
        account.onBackPressed()
        waitUntil { account.isFinishing }
        returnResult(screen, account)
        waitUntil { list.labels().contains("Ben Schmitt") }
        val ben = stored("users") { it.int("id") == 2 }.single()
        assertEquals(listOf(1, 200), listOf(ben.int("geschlecht"), ben.int("type")))

        // Clearing the search brings back both accounts. Row 1 is the account with id 3, which the
        // delete removes.
        screen.type(R.id.searchBox, "")
        waitUntil { list.adapter!!.itemCount == 2 }
        list.clickRow(1)
        val clara = follow(screen)
        clara.click(R.id.deleteButton)
        confirmDialog()
        waitUntil { clara.isFinishing }
        returnResult(screen, clara)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertTrue(stored("users") { it.int("id") == 3 }.isEmpty())
    }

    @Test
    fun editsAndDeletesATeacher() {
        val screen = generalSettings(R.id.manageTeachers) as ManageTeacherSearchActivity
        val list = screen.findViewById<RecyclerView>(R.id.resultsList)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Frau Berger", "Herr Lehmann"), list.labels())
        list.clickRow(1)
        val teacher = follow(screen)
        // The level field is hidden for teachers from the start, so it is checked without waiting.
        assertEquals(View.GONE, teacher.findViewById<View>(R.id.level).visibility)
        waitUntil { teacher.findViewById<TextView>(R.id.name).text.toString() == "Herr Lehmann" }
        teacher.click(R.id.editName)
        teacher.type(R.id.name, "Herr Lehmann-Groß")
        teacher.onBackPressed()
        waitUntil { teacher.isFinishing }
        returnResult(screen, teacher)
        waitUntil { list.labels().contains("Herr Lehmann-Groß") }

        list.clickRow(0)
        val berger = follow(screen)
        berger.click(R.id.deleteButton)
        confirmDialog()
        waitUntil { berger.isFinishing }
        returnResult(screen, berger)
        waitUntil { list.adapter!!.itemCount == 1 }
        // After the rename and the delete of the first teacher, only the renamed one is left in
        // the store.
        assertEquals(listOf("Herr Lehmann-Groß"), stored("teachers") { true }.map { it.str("name") })
    }

    @Test
    fun editsTheWelcomeMessage() {
        val screen = generalSettings(R.id.welcome) as ManageWelcomeMessageActivity
        waitUntil { screen.findViewById<TextView>(R.id.message).text.toString() == "Willkommen beim Abi 2027!" }
        screen.type(R.id.message, "Hallo Jahrgang!")
        screen.click(R.id.submit)
        waitUntil { screen.isFinishing }
        // Only one school is stored, and its welcome text is replaced.
        assertEquals("Hallo Jahrgang!", stored("schools") { true }.single().str("welcome"))
    }

    @Test
    fun managesTheAbimottoProposals() {
        val screen = generalSettings(R.id.abimotto) as ManageAbiMottoActivity
        val ideas = screen.findViewById<LinearLayout>(R.id.ideasContainer)
        waitUntil { texts(ideas) == listOf("ABIVENGERS", "Abifahrt ins Glück") }

        screen.click(R.id.addButton)
        val add = follow(screen)
        add.type(R.id.idea, "Abi ist kein Ponyhof")
        add.click(R.id.submit)
        waitUntil { add.isFinishing }
        returnResult(screen, add)
        waitUntil { texts(ideas).contains("Abi ist kein Ponyhof") }

        // This relies on each idea row giving exactly one text, so a text's index equals its child
        // index.
        ideas.getChildAt(texts(ideas).indexOf("ABIVENGERS")).findViewById<View>(R.id.title).performClick()
        val edit = follow(screen)
        assertEquals("ABIVENGERS", edit.findViewById<TextView>(R.id.idea).text.toString())
        edit.type(R.id.idea, "ABIVENGERS ENDGAME")
        edit.click(R.id.submit)
        waitUntil { edit.isFinishing }
        returnResult(screen, edit)
        waitUntil { texts(ideas).contains("ABIVENGERS ENDGAME") }

        ideas.getChildAt(texts(ideas).indexOf("Abifahrt ins Glück")).findViewById<View>(R.id.delete).performClick()
        waitUntil { !texts(ideas).contains("Abifahrt ins Glück") }
        assertEquals(setOf("ABIVENGERS ENDGAME", "Abi ist kein Ponyhof"), stored("mottoProposals") { true }.map { it.str("motto") }.toSet())

        screen.click(R.id.deadline)
        // The picked date is in 2031, and only its year is checked on screen.
        pickDate(2031, 0, 15)
        waitUntil { screen.findViewById<TextView>(R.id.deadline).text.contains("2031") }
        // The stored deadline for branch 3 must differ from its seeded value.
        assertTrue(stored("deadlines") { it.int("branchid") == 3 }.single().str("datum") != "1811808000")

        // Reset empties both the on-screen list and every stored proposal.
        screen.click(R.id.resetButton)
        waitUntil { ideas.childCount == 0 }
        assertTrue(stored("mottoProposals") { true }.isEmpty())
    }
}
