/*
 * Holds a priority message's title, HTML body, light and dark colours, link and time window; all
 * default to null, and only linkText can be reassigned.
 */
package com.obtavo.basetrams.autogen.repo

import org.joda.time.DateTime

data class PriorityMessage(
    val title: String? = null,
    val bodyHtml: String? = null,
    val textColourLight: String? = null,
    val textColourDark: String? = null,
    val backgroundColourLight: String? = null,
    val backgroundColourDark: String? = null,
    var linkText: String? = null,
    val linkUrl: String? = null,
    val startTime: DateTime? = null,
    val endTime: DateTime?  =  null
) {
    companion object {}
}
