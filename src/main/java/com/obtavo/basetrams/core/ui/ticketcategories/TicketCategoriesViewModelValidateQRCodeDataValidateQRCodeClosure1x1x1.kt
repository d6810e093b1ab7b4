package com.obtavo.basetrams.core.ui.ticketcategories

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

// Validates the scanned QR code data through the user endpoint of the event tickets repo
internal class TicketCategoriesViewModelValidateQRCodeDataValidateQRCodeClosure1x1x1(
    private val data: String
) : suspend (CoroutineScope) -> AutogenResult<ValidQRCodeResult> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<ValidQRCodeResult> {
        return Autogen.eventTicketsRepo.userValidateQRCode(data)
    }
}
