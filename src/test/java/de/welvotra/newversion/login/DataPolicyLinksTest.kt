package de.welvotra.newversion.login

import android.os.SystemClock
import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import de.welvotra.newversion.AppTest
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.mvvm.views.login.activation.ActivationPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** J23: the links in the terms text and the checkbox labels open in the in-app web view. Native graphics lays the text out for real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataPolicyLinksTest : AppTest() {

    /** Taps the middle of the link that points at [url], as a finger would. */
    private fun TextView.tapLink(url: String) {
        val text = text as Spannable
        val span = text.getSpans(0, text.length, URLSpan::class.java).first { it.url == url }
        val offset = (text.getSpanStart(span) + text.getSpanEnd(span)) / 2
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset) + totalPaddingLeft
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + totalPaddingTop
        val now = SystemClock.uptimeMillis()
        movementMethod.onTouchEvent(this, text, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun termsLinksOpenTheWebView() {
        val phone = login("clara.invited@example.org", "invite-pass-1") as ActivationPhoneActivity
        phone.click(R.id.next)
        val policy = choosePassword(phone)
        policy.findViewById<TextView>(R.id.privacyPolicy).tapLink("https://example.org/datenschutz")
        val web = follow(policy)
        assertEquals(ABIWebViewActivity::class.java, web.javaClass)
        assertEquals("https://example.org/datenschutz", web.intent.getStringExtra("abi_webview:url"))

        // The checkbox labels carry their links too.
        policy.findViewById<TextView>(R.id.termsOfUseCheckbox).tapLink("https://example.org/agb")
        assertEquals("https://example.org/agb", follow(policy).intent.getStringExtra("abi_webview:url"))
    }
}
