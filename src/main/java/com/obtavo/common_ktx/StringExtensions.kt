package com.obtavo.common_ktx

import android.util.Patterns

/** A UK postcode: outward code (area, district) and inward code (sector, unit), the space optional. */
private val POSTCODE_PATTERN = Regex("^[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2}$", RegexOption.IGNORE_CASE)

fun String?.isValidEmailAddress(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

fun String?.isValidPostcode(): Boolean = this != null && POSTCODE_PATTERN.matches(trim())

@JvmName("isValidPostcodeOf")
fun isValidPostcode(postcode: String): Boolean = postcode.isValidPostcode()

fun String.hasNumber(): Boolean = any { it.isDigit() }

fun String.hasUpperAndLowerCase(): Boolean = any { it.isUpperCase() } && any { it.isLowerCase() }
