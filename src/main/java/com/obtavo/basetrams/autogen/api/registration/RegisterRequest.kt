/*
 * Collects registration input: credentials, name, address, consent flags, date of birth and
 * student card number.
 */
package com.obtavo.basetrams.autogen.api.registration

import org.joda.time.DateTime

/**
 * Only postcode and dateOfBirth accept null.
 */
data class RegisterRequest(
    val username: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val postcode: String?,
    val agreeToTerms : Boolean,
    val agreeToEmails : Boolean,
    val addressLine1 : String,
    val addressLine2 : String,
    val cityTown : String,
    val county : String,
    val dateOfBirth: DateTime?,
    val studentCardNumber : String
)
