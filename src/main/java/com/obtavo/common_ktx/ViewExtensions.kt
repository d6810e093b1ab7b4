/*
 * Small View helpers that switch visibility, defer a child view lookup, and style one marked
 * substring of a SpannableStringBuilder. The span helpers find the first occurrence of the marked
 * text, set spans over that range, then replace the range with the clean text.
 */
package com.obtavo.common_ktx

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The lookup runs once, on first access to the returned Lazy, and its result is kept, null
 * included.
 */
fun <V : View> View.lazyFindView(layoutRes: Int): Lazy<V?> {
    return lazy { findViewById<V?>(layoutRes) }
}

fun SpannableStringBuilder.addClickableSection(
    sectionText: String,
    cleanSectionText: String,
    clickableSpan: ClickableSpan
) {
    // Only the first occurrence is styled; sectionText must be present, since a missing one makes
    // indexOf give -1 as the span start.
    val start = toString().indexOf(sectionText)
    val end = start + sectionText.length
    setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    replace(start, end, cleanSectionText)
}

fun SpannableStringBuilder.addBoldSection(sectionText: String, cleanSectionText: String) {
    val start = toString().indexOf(sectionText)
    val end = start + sectionText.length
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    replace(start, end, cleanSectionText)
}
