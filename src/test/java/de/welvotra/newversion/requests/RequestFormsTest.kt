/*
 * Opens four request forms from the seeded feed and checks both what each form does and the
 * request body the server stores. openFromFeed signs in, scrolls the feed to a card, taps the
 * card's button (or the card itself) and returns the screen this starts. request looks up a stored
 * request by its kind under the store's lock. assertFinishShows follows a form to its finish
 * screen and checks which image that screen shows. Each test sets seek bars or fields, submits,
 * waits until the request exists, compares its values and then checks the finish image.
 */
package de.welvotra.newversion.requests

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.mvvm.views.requests.AbishirtsRequestActivity
import de.welvotra.newversion.mvvm.views.requests.BaseFormRequestFinishActivity
import de.welvotra.newversion.mvvm.views.requests.CommonRequestPhoneActivity
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.mvvm.views.requests.PromRequestActivity
import de.welvotra.newversion.mvvm.views.requests.YearbookRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The request forms reached from the feed: yearbook (with the phone step), abishirts, prom and motiv, each up to the finish screen. */
class RequestFormsTest : AppTest() {

    /** Signs in and taps [position] of the seeded feed (4 yearbook, 5 shirts: their buttons; 7 shirts ad, 8 prom ad). */
    private fun openFromFeed(email: String, password: String, position: Int): Activity {
        val main: MainActivity = signIn(email, password)
        val feed = main.tab(0).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for exactly 11 items means the feed has fully loaded before it is scrolled.
        waitUntil { feed.adapter?.itemCount == 11 }
        feed.scrollToPosition(position)
        // scrollToPosition only takes effect at the next layout pass, so the holder for the
        // position may not exist straight away.
        waitUntil { feed.findViewHolderForAdapterPosition(position) != null }
        val card = feed.findViewHolderForAdapterPosition(position)!!.itemView
        (card.findViewById<View>(R.id.button) ?: card).performClick()
        // The form is the screen that the tap started from the main activity.
        return follow(main)
    }

    /**
     * Returns null until a request of that kind has arrived. The tests use it both as a wait
     * condition and to check that nothing was sent.
     */
    private fun request(kind: String): JsonObject? =
        synchronized(server.store) { server.store.find("requests") { it.str("kind") == kind }?.getAsJsonObject("body") }

    private fun assertFinishShows(form: Activity, image: Int) {
        val finish = follow(form) as BaseFormRequestFinishActivity
        // createdFromResId holds the resource the drawable was loaded from, so this compares
        // resource ids, not pixels.
        assertEquals(image, shadowOf(finish.findViewById<ImageView>(R.id.image).drawable).createdFromResId)
    }

    @Test
    fun yearbookRequestAsksForThePhoneFirstThenSendsTheForm() {
        val form = openFromFeed(STUDENT, STUDENT_PASSWORD, 4) as YearbookRequestActivity
        form.findViewById<SeekBar>(R.id.pagesSeekbar).progress = 5
        // Progress 5 is shown as 36 pages, and that same 36 is later sent as pages.
        assertEquals("36", form.findViewById<TextView>(R.id.pages).text.toString())
        // Submitting the yearbook form opens the phone step first instead of sending the request.
        form.click(R.id.submitButton)

        val phone = follow(form) as CommonRequestPhoneActivity
        phone.type(R.id.contact, "+49 170 2222222")
        phone.click(R.id.submitButton)
        waitUntil { phone.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(phone).resultCode)
        // The phone screen has finished with RESULT_OK, but the result is not delivered to the
        // form by itself here. This hands it over, and only then does the form send its request.
        shadowOf(form).receiveResult(phone.intent, Activity.RESULT_OK, null)

        waitUntil { request("yearbook") != null }
        val body = request("yearbook")!!
        // books 10 and pagesColor 4 are never set by the test, so they are the form's starting
        // values.
        assertEquals(listOf(36, 10, 4), listOf("pages", "books", "pagesColor").map { body.int(it) })
        // The phone number comes from the phone step. The mail, name and school come from the
        // signed-in student's account.
        assertEquals(listOf("+49 170 2222222", STUDENT, "Ben Schmidt", "1001"), listOf("handy", "contactMail", "name", "school").map { body.str(it) })
        assertFinishShows(form, R.drawable.request_yearbook_final_image)
    }

    @Test
    fun abishirtsRequestFromTheFeedAd() {
        val form = openFromFeed(ADMIN, ADMIN_PASSWORD, 7) as AbishirtsRequestActivity
        // Units progress 24 is sent as 25 pieces, while front print progress 2 is sent unchanged
        // as colorsFront 2.
        form.findViewById<SeekBar>(R.id.unitsSeekbar).progress = 24
        form.findViewById<SeekBar>(R.id.frontPrintSeekbar).progress = 2
        form.click(R.id.submitButton)
        waitUntil { request("abishirts") != null }
        val body = request("abishirts")!!
        assertEquals(listOf(25, 2), listOf("pieces", "colorsFront").map { body.int(it) })
        // This form has no phone step, so the number sent is the one stored on the admin's
        // account.
        assertEquals("+49 170 1111111", body.str("handy"))
        assertFinishShows(form, R.drawable.request_abishirts_final_image)
    }

    @Test
    fun promRequestNeedsADateThenSendsIt() {
        val form = openFromFeed(ADMIN, ADMIN_PASSWORD, 8) as PromRequestActivity
        form.click(R.id.submitButton)
        waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.request_prom_form_date_needed) }
        // Without a date, the form only shows the toast and sends nothing.
        assertEquals(null, request("prom"))

        form.click(R.id.dateView)
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero, so month 5 is June, shown as "20.06.2027".
        picker.updateDate(2027, 5, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.findViewById<TextView>(R.id.dateView).text.toString() == "20.06.2027" }
        // an earlier day replaces it
        form.click(R.id.dateView)
        (ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, 5, 10) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Picking again, this time an earlier day, replaces the first date.
        waitUntil { form.findViewById<TextView>(R.id.dateView).text.toString() == "10.06.2027" }
        form.findViewById<SeekBar>(R.id.guestsSeekbar).progress = 250
        form.click(R.id.submitButton)
        waitUntil { request("prom") != null }
        val body = request("prom")!!
        assertEquals(listOf("10.06.2027", "Gymnasium am See"), listOf("eventdate", "school").map { body.str(it) })
        // Guests progress 250 is sent as 350 eventguests. The students value of 20 is not set by
        // the test.
        assertEquals(listOf(350, 20), listOf("eventguests", "students").map { body.int(it) })
        assertFinishShows(form, R.drawable.request_prom_final_image)
    }

    @Test
    fun motivRequestUploadsAPictureAndSendsIt() {
        val form = openFromFeed(ADMIN, ADMIN_PASSWORD, 5) as MotivRequestActivity
        form.click(R.id.uploadButton)
        val pick = shadowOf(form).nextStartedActivityForResult
        // The upload button starts a chooser for a result, and the chooser's request code must be
        // 1036 for the result below to match it.
        assertEquals(1036, pick.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(form).nextStartedActivity.action)
        // A 4x4 PNG: its width of 4 later identifies the preview, and its byte count is compared
        // with the stored file_size.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://pictures/motiv.png")
        // Registering the stream lets the form read the picked content URI through its content
        // resolver.
        shadowOf(form.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { synchronized(server.store) { server.store.all("uploads") }.isNotEmpty() }
        // single() also proves that exactly one upload was stored.
        val upload = synchronized(server.store) { server.store.all("uploads").single() }
        waitUntil { form.findViewById<ImageView>(R.id.preview1).drawable.intrinsicWidth == 4 }
        assertEquals(png.size, upload.int("file_size"))

        form.click(R.id.submitButton)
        waitUntil { request("motiv") != null }
        // Only the first slot holds the upload's id. The two unused slots are sent as the text
        // "null".
        assertEquals(listOf(upload.str("id"), "null", "null"), listOf("image1", "image2", "image3").map { request("motiv")!!.str(it) })
        assertFinishShows(form, R.drawable.request_motiv_final_image)
    }
}
