/*
 * Holds an announcement's link, with both its title and target optional.
 */
package com.obtavo.basetrams.autogen.api.registration

data class AnnouncementDataLinkResult(
    val title: String?,
    val link: String?
)
