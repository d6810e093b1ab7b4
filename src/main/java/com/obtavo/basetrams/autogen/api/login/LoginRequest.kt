/*
 * Holds a nullable username and password, compared by value as a data class.
 */
package com.obtavo.basetrams.autogen.api.login

data class LoginRequest(
    val username: String?,
    val password: String?
)
