/*
 * Robolectric tests of Autogen's ticket catalogue, event QR code and purchase-order repositories
 * against the ServerTest server, sharing the variant ids and free event code in the companion
 * object. Paid purchases go through the server's payments switch: completePurchase is expected to
 * fail until setPaid(true). Each test reads orders back through the repository to see what was
 * stored.
 */
package com.obtavo.basetrams.autogen

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalogue, event QR codes, purchases and my tickets (TicketCategoryRepo, EventTicketsRepo, PurchaseOrderRepo). */
@RunWith(RobolectricTestRunner::class)
class TicketTest : ServerTest() {

    @Test
    fun catalogueDownloadFillsCategoriesVariantsAndPeriods() {
        assertTrue(io { Autogen.ticketCategoryRepo.fetchLatestTickets() }.success)
        val categories = io { Autogen.ticketCategoryRepo.getAllTicketCategories() }
        // The catalogue must hold at least one top-level category, with no parent, and at least
        // one zonal one.
        assertTrue(categories.any { it.parentTicketCategoryId == null } && categories.any { it.isZonal == true })
        assertEquals(listOf(1, 2), io { Autogen.ticketCategoryRepo.getTicketCategoryById(3) }?.zones)
        val flex = io { Autogen.ticketVariantRepo.getTicketVariantWithTicketPeriodById(FLEX_VARIANT) }
        // The variant loaded with its period must carry the id of the very period attached to it.
        assertEquals(flex.ticketVariant.ticketPeriodId, flex.getTicketPeriod()?.id)
    }

    @Test
    fun qrCodesValidateUntilUsedAndUnknownOnesAreRefused() {
        // validateQRCode needs no sign-in. userValidateQRCode, tried after logIn, also tells
        // whether the current user has redeemed the code.
        assertTrue(io { Autogen.eventTicketsRepo.validateQRCode(FREE_CODE) }.data?.freeTicket == true)
        assertFalse(io { Autogen.eventTicketsRepo.validateQRCode("NOT-A-CODE") }.success)

        logIn()
        assertTrue(io { Autogen.eventTicketsRepo.userValidateQRCode(FREE_CODE) }.success)
        io { Autogen.purchaseOrderRepo.redeemFreeTicket(DateTime.now(), FREE_CODE) }
        val used = io { Autogen.eventTicketsRepo.userValidateQRCode(FREE_CODE) }
        assertFalse(used.success)
        // After redeeming, the same user's validation fails but flags redeemedByCurrentUser, which
        // separates this refusal from an unknown code.
        assertTrue(used.data?.redeemedByCurrentUser == true)
    }

    @Test
    fun freeTicketIsRedeemedOncePerUser() {
        logIn()
        val free = io { Autogen.purchaseOrderRepo.redeemFreeTicket(DateTime.now(), FREE_CODE) }
        assertTrue(free.success)
        assertNotNull(io { Autogen.purchaseOrderRepo.getPurchaseOrderById(free.data!!.ticket!!.getId()) })
        // A second redemption of the same code by the same user is refused.
        assertFalse(io { Autogen.purchaseOrderRepo.redeemFreeTicket(DateTime.now(), FREE_CODE) }.success)
    }

    @Test
    fun paidPurchaseIsRefusedWhileUnpaidAndMadeWhenPaid() {
        logIn()
        io { Autogen.ticketCategoryRepo.fetchLatestTickets() }
        val token = io { Autogen.purchaseOrderRepo.generateToken(DAY_VARIANT) }
        assertTrue(token.success && !token.data.isNullOrBlank())

        // While the server's payment is unpaid the purchase fails and stores no order. The same
        // nonce then succeeds once setPaid(true) is called.
        val refused = io { Autogen.purchaseOrderRepo.completePurchase("nonce-1", DAY_VARIANT, DateTime.now(), null) }
        assertFalse(refused.success)
        assertEquals(0, io { Autogen.purchaseOrderRepo.getPurchaseOrderCount() })

        server.payments().setPaid(true)
        val bought = io { Autogen.purchaseOrderRepo.completePurchase("nonce-1", DAY_VARIANT, DateTime.now(), null) }
        assertTrue(bought.success)
        assertEquals(DAY_VARIANT, io { Autogen.purchaseOrderRepo.getAllPurchaseOrders() }.single().ticketVariantId)
    }

    @Test
    fun myTicketsSyncReplacesTheLocalOnes() {
        logIn()
        val free = io { Autogen.purchaseOrderRepo.redeemFreeTicket(DateTime.now(), FREE_CODE) }.data!!.ticket!!
        // Local orders are wiped so the free ticket can come back only through
        // refreshPurchaseOrders.
        io { Autogen.purchaseOrderRepo.deleteAllPurchaseOrders() }

        assertTrue(io { Autogen.purchaseOrderRepo.refreshPurchaseOrders() }.success)
        assertEquals(listOf(free.getId()), io { Autogen.purchaseOrderRepo.getAllPurchaseOrders() }.map { it.id })
        assertTrue(io { Autogen.purchaseOrderRepo.refreshPurchaseOrder(free.getId()) }.success)
    }

    @Test
    fun flexDayTicketsCountDownTheRemainingUses() {
        logIn()
        server.payments().setPaid(true)
        val flex = io { Autogen.purchaseOrderRepo.completePurchase("nonce-2", FLEX_VARIANT, DateTime.now(), null) }
            .data!!.ticket!!.toPurchaseOrder()
        val uses = flex.remainingUsesForFlex!!

        val day = io { Autogen.purchaseOrderRepo.generateTicketFromFlex(flex.id) }
        assertTrue(day.success)
        assertEquals(flex.id, io { Autogen.purchaseOrderRepo.getPurchaseOrderById(day.data!!) }?.flexPurchaseId)
        // The refresh reloads the flex order, whose remaining uses must now be one less than
        // before the day ticket was taken.
        io { Autogen.purchaseOrderRepo.refreshPurchaseOrders() }
        assertEquals(uses - 1, io { Autogen.purchaseOrderRepo.getPurchaseOrderById(flex.id) }?.remainingUsesForFlex)
    }

    companion object {
        const val DAY_VARIANT = 1
        const val FLEX_VARIANT = 11
        const val FREE_CODE = "EVENT-ARENA-FREE-DAY"
    }
}
