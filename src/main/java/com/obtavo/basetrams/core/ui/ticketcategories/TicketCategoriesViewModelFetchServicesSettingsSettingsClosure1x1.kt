/*
 * Wraps the services availability fetch as a suspend function value, so a coroutine can run it and
 * receive the wrapped result.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.services.ServicesResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

internal class TicketCategoriesViewModelFetchServicesSettingsSettingsClosure1x1 :
    suspend (CoroutineScope) -> AutogenResult<ServicesResult> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<ServicesResult> =
        Autogen.servicesRepo.fetchServicesAvailability()
}
