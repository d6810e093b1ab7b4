/*
 * Reads the stored priority message through the registration repository as a suspend block; the
 * view model publishes its data only when the result reports success.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.PriorityMessage
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

import kotlinx.coroutines.CoroutineScope

internal class JourneyPlannerViewModelGetPriorityMessageFromLocalPriorityMessageFromLocalClosure1x1 :
    suspend (CoroutineScope) -> AutogenResult<PriorityMessage> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<PriorityMessage> {
        return Autogen.registrationRepo.getPriorityMessageFromLocal()
    }
}
