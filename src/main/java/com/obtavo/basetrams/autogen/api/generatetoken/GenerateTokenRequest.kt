/*
 * Gson request body naming the product variant for token generation.
 */
package com.obtavo.basetrams.autogen.api.generatetoken

import com.google.gson.annotations.SerializedName

data class GenerateTokenRequest(
    @SerializedName("productVariant_id") val productVariantId: Int
)
