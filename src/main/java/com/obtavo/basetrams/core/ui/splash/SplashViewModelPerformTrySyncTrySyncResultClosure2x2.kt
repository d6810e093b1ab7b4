package com.obtavo.basetrams.core.ui.splash

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the user data.
 *
 * @return A result containing the outcome of the user data refresh.
 */
internal class SplashViewModelPerformTrySyncTrySyncResultClosure2x2 :
    suspend (CoroutineScope) -> AutogenResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<Unit> =
        Autogen.registrationRepo.refreshUser()
}
