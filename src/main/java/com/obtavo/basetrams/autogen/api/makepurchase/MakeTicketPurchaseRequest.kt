/*
 * Holds a ticket purchase request, and Gson reads and writes variantId under the JSON key
 * variant_id.
 */
package com.obtavo.basetrams.autogen.api.makepurchase

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Only qRCodeGUID has a default, so callers must pass nonce and startDate explicitly, even as
 * null.
 */
data class MakeTicketPurchaseRequest(
    val nonce: String?,
    @SerializedName("variant_id")
    val variantId: Int,
    val startDate: DateTime?,
    val qRCodeGUID: String? = null
)
