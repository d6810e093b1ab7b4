/*
 * Receives a location result or an error, and either may be null.
 */
package com.obtavo.location

import android.location.Location

interface ObtavoLocationListener {

    fun locationChanged(_location: Location?, _error: Exception?)

}
