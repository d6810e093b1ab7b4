/*
 * Implements the suspend function type (CoroutineScope) -> AutogenResult as a class, so the
 * time-slot fetch can be handed to a caller and run like a lambda.
 */
package com.obtavo.basetrams.core.ui.splash

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.travelintent.GetTimeSlotsResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

/** Fetches the time slots. */
internal class SplashViewModelPerformTrySyncTrySyncResultClosure2x4 :
    suspend (CoroutineScope) -> AutogenResult<GetTimeSlotsResult> {
    /**
     * Each call runs one fetch and returns its result unchanged, and any exception propagates
     * uncaught.
     */
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<GetTimeSlotsResult> =
        Autogen.timeSlotRepo.fetchTimeSlots()
}
