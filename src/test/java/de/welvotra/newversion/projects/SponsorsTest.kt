/*
 * Signs in as an admin, books an ad for the first sponsor by entering a five-digit code, and then
 * deletes the booking again. Each step is confirmed both in the store and on screen, where the
 * list's second line shows the booked total. Results between screens are passed by hand, because
 * Robolectric does not deliver an activity's result to its caller.
 */
package de.welvotra.newversion.projects

import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorBookAdActivity
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.str

/** Sponsors: the list, booking an ad with its code (the total follows), deleting a booking. */
class SponsorsTest : AppTest() {

    private fun sponsors(): SponsorsActivity {
        val main = signIn(ADMIN, ADMIN_PASSWORD)
        main.tab(1)
        main.click(R.id.projectsSponsors)
        return follow(main) as SponsorsActivity
    }

    /**
     * Measures and lays out on every call, so rows exist as children after a reload too.
     */
    private fun RecyclerView.row(i: Int) = run { measure(0, 0); layout(0, 0, 1000, 3000); getChildAt(i) }

    @Test
    fun bookAnAdWithItsCodeThenDeleteIt() {
        val sponsors = sponsors()
        val grid = sponsors.findViewById<RecyclerView>(R.id.container)
        waitUntil { grid.adapter?.itemCount == 2 }
        grid.row(0).performClick()
        val book = follow(sponsors) as SponsorBookAdActivity
        waitUntil { book.findViewById<TextView>(R.id.sponsorTitle).text == "Bäckerei Korn" }
        val code = book.findViewById<ViewGroup>(R.id.sponsorInputCode)
        "12345".forEachIndexed { i, c -> (code.getChildAt(i) as EditText).setText(c.toString()) }
        waitUntil { book.findViewById<TextView>(R.id.sponsorBookedTitle).text.isNotEmpty() }
        synchronized(server.store) {
            val booking = server.store.find("adBookings") { it.str("ad") == "ad-1" }!!
            // The stored note is the app's prefix string followed by the five digits.
            assertEquals(book.getString(R.string.sponsor_book_code_prefix) + "12345", booking.str("contactNoteNumber"))
        }
        // the system Back carries the booking back, and the list reloads with the new total
        book.onBackPressed()
        waitUntil { book.isFinishing }
        // Answers the request the list started for result with the booking screen's own result
        // code and intent.
        shadowOf(sponsors).receiveResult(shadowOf(sponsors).nextStartedActivityForResult.intent, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        waitUntil { sponsors.findViewById<TextView>(R.id.secondLine).text.toString() == "50€" }

        grid.row(0).performLongClick()
        // The first item of the long-press dialog deletes the booking.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
        waitUntil { synchronized(server.store) { server.store.all("adBookings").isEmpty() } }
        waitUntil { sponsors.findViewById<TextView>(R.id.secondLine).text.toString() == "0€" }
    }
}
