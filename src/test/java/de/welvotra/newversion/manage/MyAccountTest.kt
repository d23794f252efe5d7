/*
 * Checks the student's own account screen, opened from the userDataContainer entry of the Manage
 * tab. It covers field edits that are saved when the user leaves with back, the committees and
 * logout navigation, and deleting the account after first a wrong and then the right password.
 * Results are read from the test server's store. user takes a deep copy of user 2 under the
 * store's lock, so the assertions never read an object the server is still writing.
 */
package de.welvotra.newversion.manage

import android.view.View
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageDeleteMyAccountActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageMyAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.str

/** Edit my account (fields, logout, committees) and delete my account. */
class MyAccountTest : AppTest() {

    private fun myAccount(): ManageMyAccountActivity {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(3).requireView().findViewById<View>(R.id.userDataContainer).performClick()
        return follow(main) as ManageMyAccountActivity
    }

    /**
     * Returns null once the user has been removed, and deletesMyAccountWithThePassword relies on
     * that.
     */
    private fun user(id: Int) = synchronized(server.store) { server.store.user(id)?.deepCopy() }

    @Test
    fun editsNameMailPhoneAndGenderOnBack() {
        val screen = myAccount()
        waitUntil { texts(screen.window.decorView).contains("Ben Schmidt") }
        screen.click(R.id.editName)
        screen.type(R.id.name, "Benjamin Schmidt")
        screen.click(R.id.editEmail)
        screen.type(R.id.email, "benjamin@example.org")
        screen.click(R.id.editPhone)
        screen.type(R.id.phone, "0170 222")
        screen.click(R.id.genderFemale)
        // No save button is pressed, so the edits reach the store only when the user leaves with
        // back. The test waits for the screen to finish before it reads the user.
        screen.onBackPressed()
        waitUntil { screen.isFinishing }
        val u = user(2)!!
        assertEquals(listOf("Benjamin Schmidt", "benjamin@example.org", "0170 222"), listOf(u.str("name"), u.str("mail"), u.str("handy")))
        // Picking genderFemale is expected to store 1 in geschlecht.
        assertEquals(1, u.int("geschlecht"))
    }

    @Test
    fun logoutAndCommittees() {
        val screen = myAccount()
        screen.click(R.id.committees)
        val committees = shadowOf(screen).nextStartedActivity
        // The committees screen must be started with committees_coming_from_manage set to true.
        assertTrue(committees.getBooleanExtra("committees_coming_from_manage", false))
        assertTrue(shadowOf(screen).clickMenuItem(R.id.manage_main_logout))
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletesMyAccountWithThePassword() {
        val account = myAccount()
        account.click(R.id.deleteButton)
        val screen = follow(account) as ManageDeleteMyAccountActivity
        // The first confirm uses a wrong password and expects the error toast. The screen then
        // stays open, so the right password can be typed into the same field.
        screen.click(R.id.deleteButton)
        screen.type(R.id.password, "wrong")
        screen.click(R.id.confirmButton)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Password is wrong" }
        screen.type(R.id.password, STUDENT_PASSWORD)
        screen.click(R.id.confirmButton)
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // After the right password, user 2 must no longer be in the store.
        assertNull(user(2))
    }
}
