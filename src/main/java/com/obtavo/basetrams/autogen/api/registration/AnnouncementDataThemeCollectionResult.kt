/*
 * Pairs separate light and dark colour sets; either may be absent.
 */
package com.obtavo.basetrams.autogen.api.registration

data class AnnouncementDataThemeCollectionResult(
    val light: AnnouncementDataThemeResult?,
    val dark: AnnouncementDataThemeResult?
)
