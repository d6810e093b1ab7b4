/*
 * Holds the nullable email of a forgotten-password request, compared by value.
 */
package com.obtavo.basetrams.autogen.api.forgotpassword

data class ForgottenPasswordRequest(
    val email: String?
)
