/*
 * Exception signalling that location services are unavailable or switched off.
 */
package com.obtavo.location

class LocationDisabledException @JvmOverloads constructor(
    message: String? = null
) : Exception(message)
