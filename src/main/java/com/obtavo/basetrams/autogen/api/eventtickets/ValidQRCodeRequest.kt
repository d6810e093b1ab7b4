/*
 * Carries an optional user id, null by default, for a QR code validity request.
 */
package com.obtavo.basetrams.autogen.api.eventtickets

data class ValidQRCodeRequest(
    val userId : Int? = null,
)
