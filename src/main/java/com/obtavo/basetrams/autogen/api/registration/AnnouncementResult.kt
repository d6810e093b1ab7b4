/*
 * Pairs an optional announcement card, read from the announcementCard key, with the common Result
 * type.
 */
package com.obtavo.basetrams.autogen.api.registration

import com.google.gson.annotations.SerializedName
import com.obtavo.basetrams.autogen.api.common.Result

data class AnnouncementResult (
    @SerializedName("announcementCard") val announcementCard: AnnouncementDataResult?,
    val result: Result
)
