/*
 * Bolds and colours the first occurrence of a phrase within a TextView's text, for callers such as
 * the affiliate screen.
 */
@file:JvmName("ManageAffiliateActivityKt")

package de.welvotra.newversion.mvvm.views.manage

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.welvotra.newversion.R

fun TextView.spannedText(text: String, highlightedText: String){
    val spanText = SpannableStringBuilder(text)
    // indexOf finds only the first match, and -1 means the phrase is absent, leaving the text
    // unstyled. For example, "two" in "one two" styles indices 4 to 7.
    val startIndex = text.indexOf(highlightedText)
    if(startIndex >= 0) {
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex, startIndex + highlightedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_abihome)), startIndex, startIndex + highlightedText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    setText(spanText, TextView.BufferType.SPANNABLE)
}
