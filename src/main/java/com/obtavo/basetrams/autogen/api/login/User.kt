/*
 * Carries a logged-in user's account, contact and address fields as parsed by Gson, with the keys
 * user_id and username mapped onto camel-case properties. The user can then be turned into a
 * Registration for the database layer.
 */
package com.obtavo.basetrams.autogen.api.login

import com.google.gson.annotations.SerializedName
import com.obtavo.basetrams.autogen.database.table.Registration

import org.joda.time.DateTime

data class User(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("username") val userName: String,
    val firstName: String,
    val lastName: String,
    val token: String,
    val agreeToEmails: Boolean,
    val dateOfBirth: DateTime?,
    val postcode: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val cityTown: String?,
    val county: String?,
    val studentCardNumber: String?,
    val modifiedTime: DateTime?
) {
    /**
     * Arguments are passed by position, with postcode ahead of agreeToEmails, so they must follow
     * Registration's parameter order; a swap among the many String fields would still compile
     * while silently storing values in the wrong columns.
     */
    fun toRegistration(): Registration = Registration(
        userId,
        userName,
        firstName,
        lastName,
        token,
        postcode,
        agreeToEmails,
        dateOfBirth,
        addressLine1,
        addressLine2,
        cityTown,
        county,
        studentCardNumber,
        modifiedTime
    )
}
