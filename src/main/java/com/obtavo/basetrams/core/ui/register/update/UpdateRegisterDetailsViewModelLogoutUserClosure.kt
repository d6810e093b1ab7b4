/*
 * Logs the user out through the registration repository as a suspend block; the scope argument is
 * unused.
 */
package com.obtavo.basetrams.core.ui.register.update

import com.obtavo.basetrams.autogen.Autogen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateRegisterDetailsViewModelLogoutUserClosure internal constructor() :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The call runs on the IO dispatcher, and the caller resumes on its own context
        // afterwards.
        withContext(Dispatchers.IO) {
            Autogen.registrationRepo.logout()
        }
    }
}
