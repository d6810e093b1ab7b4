package com.obtavo.basetrams.core.ui.login

import com.obtavo.basetrams.autogen.Autogen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Logs the user out on the IO dispatcher; the result is ignored.
internal class LoginViewModelLogoutUserClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            Autogen.registrationRepo.logout()
        }
    }
}
