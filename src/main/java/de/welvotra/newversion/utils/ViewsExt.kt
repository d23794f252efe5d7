/*
 * Renders an HTML string into a TextView, using compact mode on Android N and later, and makes
 * embedded links respond to taps.
 */
package de.welvotra.newversion.utils

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.setHtmlText(value: String) {
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(value)
    }

    movementMethod = LinkMovementMethod.getInstance()
}
