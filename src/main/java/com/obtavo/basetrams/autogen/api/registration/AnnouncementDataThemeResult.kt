/*
 * Maps the JSON keys bg and fg onto background and foreground colour strings.
 */
package com.obtavo.basetrams.autogen.api.registration

import com.google.gson.annotations.SerializedName

data class AnnouncementDataThemeResult(
    @SerializedName("bg") val background: String?,
    @SerializedName("fg") val foreground: String?
)
