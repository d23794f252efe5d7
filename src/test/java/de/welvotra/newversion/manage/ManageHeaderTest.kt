/*
 * Signs in as the admin, opens the Manage tab (index 3) and checks its header and share links,
 * then opens the affiliate screen and copies a voucher code. Each test drives the views with
 * clicks and polls with waitUntil until the loaded data shows. It reads the started share intents
 * back through Robolectric's shadow of the main activity.
 */
package de.welvotra.newversion.manage

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.manage.ManageAffiliateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Manage tab's header, the invitation and affiliate links, and the affiliate vouchers. */
class ManageHeaderTest : ManageTest() {

    @Test
    fun headerShowsUserYearAndCountAndSharesTheLinks() {
        val main = signIn(ADMIN, ADMIN_PASSWORD)
        val view = main.tab(3).requireView()
        // Both the year and the count come from the server, so the test polls until each text has
        // appeared.
        waitUntil { texts(view).contains("2027") && texts(view).contains("3") }
        assertTrue(texts(view).contains("Anna Admin"))
        // The click is repeated inside the loop until an activity has been queued, so a click that
        // starts nothing before the header data arrives does not fail the test.
        waitUntil { view.findViewById<View>(R.id.inviteButton).performClick(); shadowOf(main).peekNextStartedActivity() != null }
        // The started intent wraps the real share intent in EXTRA_INTENT, so the shared text is
        // read from the inner intent.
        val invite = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.contains("SEE2027"))
        view.findViewById<View>(R.id.generalSettingsAffiliateLink).performClick()
        val affiliate = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(affiliate.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?uid=1&sid=1"))
    }

    @Test
    fun affiliateVoucherCodeIsCopied() {
        val main = signIn(ADMIN, ADMIN_PASSWORD)
        main.tab(3).requireView().findViewById<View>(R.id.generalSettingsAffiliateProgram).performClick()
        val screen = follow(main) as ManageAffiliateActivity
        val list = screen.findViewById<LinearLayout>(R.id.vouchersContainer)
        waitUntil { texts(list).contains("Gymnasium am See") }
        list.getChildAt(0).findViewById<View>(R.id.voucherButton).performClick()
        // The toast marks that the copy has happened, so the clipboard is read only after the
        // toast shows.
        waitUntil { ShadowToast.getLatestToast() != null }
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("ABI-10-SEE", clip.getItemAt(0).text)
        assertEquals(screen.getString(R.string.affiliate_code_copied), ShadowToast.getTextOfLatestToast())
    }
}
