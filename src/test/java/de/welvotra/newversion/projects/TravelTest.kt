/*
 * Runs the whole travel flow in one test as the student: it opens the travel list from the
 * projects tab, opens the first trip, checks its details, then walks the three free offer steps to
 * the finish screen. Each new screen is reached with follow on the screen that started it, so the
 * steps must run in this order. At the end it reads the trip request the server stored and checks
 * each field against what the steps entered.
 */
package de.welvotra.newversion.projects

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.projects.travel.TravelDetailsActivity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferFinishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.str

/** Travel: the trips, a trip's details, and the free offer steps 1-3 and finish. */
class TravelTest : AppTest() {

    @Test
    fun tripDetailsAndFreeOffer() {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(1)
        waitUntil { main.findViewById<TextView>(R.id.projectsTravel).isShown }
        main.click(R.id.projectsTravel)
        val travel = follow(main)
        val list = travel.findViewById<RecyclerView>(R.id.resultsList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list only creates child views once it has been measured and laid out, so without
        // this getChildAt(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.getChildAt(0).performClick()
        val details = follow(travel) as TravelDetailsActivity
        waitUntil { details.findViewById<TextView>(R.id.companyNameExpanded).text == "Abifahrt Spanien" }
        assertTrue(texts(details.window.decorView).contains("Lloret de Mar"))
        details.click(R.id.freeOfferTop)

        val step1 = follow(details)
        val dates = step1.findViewById<ViewGroup>(R.id.travelDatesContainer)
        // The trip offers one date. Clicking it selects that date, and its id comes back as "d1"
        // in the request body.
        waitUntil { dates.childCount == 1 }
        dates.getChildAt(0).performClick()
        step1.click(R.id.next)
        val step2 = follow(step1)
        step2.findViewById<RadioButton>(R.id.bus).isChecked = true
        // The seek bar value is sent unchanged, so 42 arrives as countPersons "42".
        step2.findViewById<SeekBar>(R.id.seekBar).progress = 42
        step2.click(R.id.next)
        val step3 = follow(step2)
        step3.type(R.id.contact, "0170 7654321")
        step3.type(R.id.questions, "Gibt es Rabatt?")
        step3.click(R.id.next)
        assertTrue(follow(step3) is TravelFreeOfferFinishActivity)
        // The store is read under its own lock, as every access to it in these tests is.
        synchronized(server.store) {
            val body = server.store.find("requests") { it.str("kind") == "trip" }!!.getAsJsonObject("body")
            // The expected values pair with the keys by position: the questions field becomes
            // personalMessage and the contact field becomes mobile.
            assertEquals(listOf("trip-1", "42", "bus", "Gibt es Rabatt?", "0170 7654321", "d1"),
                listOf("tripId", "countPersons", "travelType", "personalMessage", "mobile", "date").map { body.str(it) })
        }
    }
}
