/*
 * Stand-in for TrueTime (com.instacart.library:truetime), which no registry reachable here serves.
 * The real library asks an NTP server for the time; no time server can be reached here, so
 * initialize() takes the device clock as the true time. Only the members the app calls.
 */
package com.instacart.library.truetime

import android.util.Log
import java.io.IOException
import java.util.Date

class TrueTime private constructor() {

    /** Takes the device clock, as no network time server can be reached here. */
    @Throws(IOException::class)
    fun initialize() {
        Log.i("TrueTime", "no time server can be reached: the device clock is taken as the true time")
        initialized = true
    }

    companion object {
        private val INSTANCE = TrueTime()

        @Volatile
        private var initialized = false

        @JvmStatic
        fun build(): TrueTime = INSTANCE

        /** The true time (here the device clock); like the real library, throws before initialize(). */
        @JvmStatic
        fun now(): Date {
            if (!initialized) throw IllegalStateException("You need to call init() on TrueTime at least once.")
            return Date()
        }
    }
}
