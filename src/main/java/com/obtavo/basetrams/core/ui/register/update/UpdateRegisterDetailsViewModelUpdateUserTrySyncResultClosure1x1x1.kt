/*
 * Asks the registration repository to refresh the current user and returns its AutogenResult
 * unchanged, as a suspend block that ignores its scope.
 */
package com.obtavo.basetrams.core.ui.register.update

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

internal class UpdateRegisterDetailsViewModelUpdateUserTrySyncResultClosure1x1x1 internal constructor() :
    suspend (CoroutineScope) -> AutogenResult<Unit> {

    override suspend fun invoke(scope: CoroutineScope): AutogenResult<Unit> =
        Autogen.registrationRepo.refreshUser()
}
