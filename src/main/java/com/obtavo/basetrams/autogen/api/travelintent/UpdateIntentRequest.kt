/*
 * Holds the fields for updating one travel intent: installation, stations, date-time, slot and
 * token.
 */
package com.obtavo.basetrams.autogen.api.travelintent

data class UpdateIntentRequest(
    val installationId: String,
    val intentId: Int,
    val boardStationId: Int,
    val alightStationId: Int,
    val dateTime: String,
    val timeSlotId: Int,
    val token: String = "YOUR_API_TOKEN"
)
