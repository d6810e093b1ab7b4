/*
 * Implements the suspend function type (CoroutineScope) -> AutogenResult as a class, so the
 * travel-intent fetch can be passed around and called like a lambda.
 */
package com.obtavo.basetrams.core.ui.splash

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.travelintent.GetAllIntentsResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

/** Fetches the travel intents. */
internal class SplashViewModelPerformTrySyncTrySyncResultClosure1x1 :
    suspend (CoroutineScope) -> AutogenResult<GetAllIntentsResult> {
    /**
     * Suspends until the fetch finishes and returns the repository's result unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<GetAllIntentsResult> =
        Autogen.travelIntentRepo.fetchTravelIntents()
}
