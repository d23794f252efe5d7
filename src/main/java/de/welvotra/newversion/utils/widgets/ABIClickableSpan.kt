/*
 * A clickable span that does nothing when clicked and draws its text without the usual underline.
 */
package de.welvotra.newversion.utils.widgets

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ABIClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        // Do nothing!
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            isUnderlineText = false
        }
    }
}
