/*
 * Logs the user out through the registration repo, from a suspend function that a coroutine caller
 * can invoke.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.Autogen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logout the user.
 */
internal class FullScreenPurchasedTicketViewModelLogoutUserClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the logout on the IO dispatcher, off the caller's thread, and invoke suspends until
        // it finishes.
        withContext(Dispatchers.IO) {
            Autogen.registrationRepo.logout()
        }
    }
}
