/*
 * Carries an announcement's title, body, theme colours, link and start and end times, each of
 * which may be null.
 */
package com.obtavo.basetrams.autogen.api.registration

import org.joda.time.DateTime

data class AnnouncementDataResult(
    val title: String?,
    val body: String?,
    val theme: AnnouncementDataThemeCollectionResult?,
    val link: AnnouncementDataLinkResult?,
    val startDateTime: DateTime?,
    val endDateTime: DateTime?
)
