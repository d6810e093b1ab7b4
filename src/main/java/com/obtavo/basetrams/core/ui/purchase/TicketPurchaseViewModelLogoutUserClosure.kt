/*
 * Logs the user out through the registration repository, with the call moved onto the IO
 * dispatcher so the caller's thread is not blocked.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.Autogen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TicketPurchaseViewModelLogoutUserClosure : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    withContext(Dispatchers.IO) {
      Autogen.registrationRepo.logout()
    }
  }
}
