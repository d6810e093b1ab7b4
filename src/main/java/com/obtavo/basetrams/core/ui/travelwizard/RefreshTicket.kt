/*
 * Reloads time slots and then travel intents on the IO dispatcher, awaiting each fetch before
 * starting the next, so the two never overlap.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import com.obtavo.basetrams.autogen.Autogen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.refreshTicket() {
    async(Dispatchers.IO) {
        Autogen.timeSlotRepo.fetchTimeSlots()
    }.await()

    async(Dispatchers.IO) {
        Autogen.travelIntentRepo.fetchTravelIntents()
    }.await()
}
