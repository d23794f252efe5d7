/*
 * Checks the student's organisation hub and its motto vote. organization signs in and opens the
 * hub, and both tests wait for the motto entry to be visible before going on. The vote test clicks
 * a proposal, waits for the vote row to appear in the store, then launches the motto screen anew
 * to check that the stored vote is shown as ticked.
 */
package de.welvotra.newversion.projects

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.mvvm.views.projects.OrganizationAbiMottoActivity
import de.welvotra.newversion.mvvm.views.projects.OrganizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.int

/** The Organisation hub and the motto vote. */
class OrganizationTest : AppTest() {

    private fun organization(): OrganizationActivity {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(1)
        main.click(R.id.projectsOrganization)
        return follow(main) as OrganizationActivity
    }

    @Test
    fun hubShowsTheMottoEntryAndOpensSupport() {
        val organization = organization()
        waitUntil { organization.findViewById<View>(R.id.abiMotto).visibility == View.VISIBLE }
        organization.click(R.id.support)
        val next = shadowOf(organization).nextStartedActivity
        assertEquals(ABIWebViewActivity::class.java.name, next.component!!.className)
        // The support entry opens the web view with the help desk address passed under the
        // abi_webview:url extra.
        assertEquals("https://helpdesk.example/hc/de", next.getStringExtra("abi_webview:url"))
    }

    @Test
    fun voteForAMottoProposal() {
        val organization = organization()
        waitUntil { organization.findViewById<View>(R.id.abiMotto).visibility == View.VISIBLE }
        organization.click(R.id.abiMotto)
        val motto = follow(organization) as OrganizationAbiMottoActivity
        val list = motto.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The last text in each row is the proposal's title.
        assertEquals(listOf("ABIVENGERS", "Abifahrt ins Glück"), (0 until 2).map { texts(list.getChildAt(it)).last() })
        // no vote yet is no error
        assertFalse(ShadowToast.showedToast(motto.getString(R.string.generic_error)))
        list.getChildAt(1).performClick()
        // Polls under the store lock until a vote row for uid 2 appears.
        waitUntil { synchronized(server.store) { server.store.find("mottoVotes") { it.int("uid") == 2 } != null } }
        // Clicking the second row stores a vote of 2.
        synchronized(server.store) { assertEquals(2, server.store.find("mottoVotes") { it.int("uid") == 2 }!!.int("vote")) }
        // opened again, the vote is ticked
        val again = launch(OrganizationAbiMottoActivity::class.java)
        val list2 = again.findViewById<RecyclerView>(R.id.list)
        // Rows are read only once the list is both filled and fully opaque.
        waitUntil { list2.adapter!!.itemCount == 2 && again.findViewById<View>(R.id.list).alpha == 1f }
        list2.measure(0, 0); list2.layout(0, 0, 1000, 2000)
        // Only the second row, the one voted for, shows its tick.
        assertEquals(listOf(false, true), (0 until 2).map { list2.getChildAt(it).findViewById<View>(R.id.tick).visibility == View.VISIBLE })
    }
}
