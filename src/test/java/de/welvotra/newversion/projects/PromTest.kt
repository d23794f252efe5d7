/*
 * Exercises the prom area reached from the projects tab: the outfit options and their buy screen,
 * the locations fallback with its survey link, the request pager of one location, and the
 * three-page outfit rental pager. Multi-page flows move on with nextButton and wait for the
 * pager's current item before touching the next page. Both pager flows end by waiting until the
 * content background's topToTop constraint is -1, the UNSET value of ConstraintLayout.
 */
package de.welvotra.newversion.projects

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.PromLocation
import de.welvotra.newversion.mvvm.views.projects.prom.PromActivity
import de.welvotra.newversion.mvvm.views.projects.prom.PromOutfitsBuyActivity
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsActivity
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsDetailActivity
import de.welvotra.newversion.mvvm.views.projects.prom.locations.PromLocationsRequestActivity
import de.welvotra.newversion.mvvm.views.projects.prom.rent.PromRentOutfitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Prom hub, locations and their request pages, outfits and buy, renting an outfit. */
class PromTest : AppTest() {

    private fun prom(): PromActivity {
        val main = signIn(STUDENT, STUDENT_PASSWORD)
        main.tab(1)
        main.click(R.id.projectsProm)
        return follow(main) as PromActivity
    }

    @Test
    fun outfitsAndBuy() {
        val hub = prom()
        hub.click(R.id.outfits)
        val outfits = follow(hub)
        val options = outfits.findViewById<ViewGroup>(R.id.outfitOptions)
        waitUntil { options.childCount > 0 }
        // Picks the option by its sale label, not by position, so the test does not depend on the
        // order of the options.
        val sale = (0 until options.childCount).map { options.getChildAt(it) }.first { texts(it).contains(outfits.getString(R.string.prom_outfit_options_sale)) }
        sale.performClick()
        val buy = follow(outfits) as PromOutfitsBuyActivity
        buy.click(R.id.discoverMore)
        assertEquals(Intent.ACTION_VIEW, shadowOf(buy).nextStartedActivity.action)
    }

    @Test
    fun locationsShowTheFallbackThatSuggestsALocal() {
        val hub = prom()
        hub.click(R.id.location)
        val locations = follow(hub) as PromLocationsActivity
        // The fallback is the container around the message view, and the test waits for it to be
        // shown before pressing its button.
        val fallback = locations.findViewById<View>(R.id.message).parent as View
        waitUntil { fallback.visibility == View.VISIBLE }
        locations.click(R.id.button)
        // The survey link carries the zip code, the user id and the mail address in its fragment.
        assertEquals("https://survey.example/to/FORM_ID#zip=12345&whuid=2&mail=ben.student@example.org", shadowOf(locations).nextStartedActivity.dataString)
    }

    /** No list entry leads here (the locations have no service), so the detail screen is opened directly. */
    @Test
    fun locationRequestPages() {
        // Only the sign-in matters here; the screen it returns is not used.
        signIn(STUDENT, STUDENT_PASSWORD)
        val location = PromLocation(7, "Schloss am See", "Saal für 300", "https://img.example/schloss.jpg", "https://schloss.example", 300, 5000, 20000, true, "info@schloss.example", "Seeallee 2", "12345", "DE")
        val detail = launch(PromLocationsDetailActivity::class.java, Intent().putExtras(Bundle().apply { putParcelable("prom_location:object", location) }))
        detail.click(R.id.button)
        val request = follow(detail) as PromLocationsRequestActivity
        val indicator = request.findViewById<ViewGroup>(R.id.pagerIndicator)
        // The request flow has two pages.
        assertEquals(2, indicator.childCount)
        val pager = request.findViewById<ViewPager>(R.id.fragmentContainer)
        waitUntil { texts(pager).contains("Schloss am See") }
        // Progress is set directly; the second page must then show 120.
        request.findViewById<SeekBar>(R.id.guestsSeekbar).progress = 120
        request.click(R.id.nextButton)
        waitUntil { pager.currentItem == 1 }
        assertTrue(texts(pager).contains("120"))
        request.type(R.id.contact, "0170 1234567")
        request.click(R.id.nextButton)
        // Reaching topToTop UNSET after the last page is the end condition of this flow.
        waitUntil { (request.findViewById<View>(R.id.contentBackground).layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).topToTop == -1 }
    }

    @Test
    fun rentAnOutfit() {
        val hub = prom()
        hub.click(R.id.partnerCove)
        val rent = follow(hub) as PromRentOutfitActivity
        val pager = rent.findViewById<ViewPager>(R.id.fragmentContainer)
        // Three pages, counted through the children of the indicator.
        assertEquals(3, rent.findViewById<ViewGroup>(R.id.pagerIndicator).childCount)
        rent.click(R.id.option_smoking)
        rent.click(R.id.nextButton)
        waitUntil { pager.currentItem == 1 }
        rent.click(R.id.comboBox)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // A day two months ahead. Calendar.MONTH is zero-based, as updateDate expects, so it is
        // passed through unchanged.
        val day = Calendar.getInstance().apply { add(Calendar.MONTH, 2) }
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles the main looper so the picked date is applied before the next page is requested.
        shadowOf(Looper.getMainLooper()).idle()
        rent.click(R.id.nextButton)
        waitUntil { pager.currentItem == 2 }
        rent.click(R.id.option_essen)
        rent.click(R.id.nextButton)
        waitUntil { (rent.findViewById<View>(R.id.contentBackground).layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).topToTop == -1 }
    }
}
