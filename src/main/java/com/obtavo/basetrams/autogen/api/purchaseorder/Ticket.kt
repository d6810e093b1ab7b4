/*
 * Holds one purchased ticket as Gson reads it from JSON and turns it into a PurchaseOrder row for
 * the database. The fields are private, so other code reads them only through the explicit
 * getters. toPurchaseOrder passes every field, in declaration order, to the PurchaseOrder
 * constructor. ticketVariantId is the only field that can change after construction.
 */
package com.obtavo.basetrams.autogen.api.purchaseorder

import com.google.gson.annotations.SerializedName
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import org.joda.time.DateTime

data class Ticket (
    @SerializedName("purchaseOrder_id")
    private val id: Int,
    private val ticketCategoryTitle: String,
    private val periodIsDay: Boolean,
    private val periodLength: Int,
    private val price: Double,
    private val paymentReference: String,
    private val validFromDate: DateTime,
    private val validToDate: DateTime,
    @SerializedName("ticketVariant_id")
    private var ticketVariantId: Int,
    private val ticketVariantDescription: String,
    private val isFlex: Boolean?,
    @SerializedName("flexPurchaseOrder_id")
    private val flexPurchaseId: Int?,
    private val remainingUsesForFlex: Int?,
    private val numberOfGeneratedTicketsForFlex: Int?,
    private val createdDate: DateTime?,
    private val multiModalSystemEnumId: Int?,
    private val isChild: Boolean?,
    private val zones: List<String>?,
    private val isVariantEnabled: Boolean? = false
) {
    fun getId() = id
    fun getTicketCategoryTitle() = ticketCategoryTitle
    fun getPeriodIsDay() = periodIsDay
    fun getPeriodLength() = periodLength
    fun getPrice(): Double = price
    fun getPaymentReference() = paymentReference
    fun getValidFromDate() = validFromDate
    fun getValidToDate() = validToDate
    fun getTicketVariantId() = ticketVariantId
    /**
     * Because ticketVariantId is a primary-constructor property of a data class, the new value
     * also changes equals, hashCode, copy and any later toPurchaseOrder result.
     */
    fun setTicketVariantId(ticketVariantId: Int) {
        this.ticketVariantId = ticketVariantId
    }

    fun getTicketVariantDescription() = ticketVariantDescription
    fun isFlex() = isFlex
    fun getFlexPurchaseId() = flexPurchaseId
    fun getRemainingUsesForFlex() = remainingUsesForFlex
    fun getNumberOfGeneratedTicketsForFlex() = numberOfGeneratedTicketsForFlex
    fun getCreatedDate() = createdDate
    fun getMultiModalSystemEnumId() = multiModalSystemEnumId
    fun isChild() = isChild
    fun getZones() = zones
    fun isVariantEnabled() = isVariantEnabled


    /**
     * The arguments are passed by position, so their order must match PurchaseOrder's constructor
     * parameters. Nullable values such as isFlex or zones are handed over unchanged, including
     * null.
     */
    fun toPurchaseOrder() = PurchaseOrder(
        id,
        ticketCategoryTitle,
        periodIsDay,
        periodLength,
        price,
        paymentReference,
        validFromDate,
        validToDate,
        ticketVariantId,
        ticketVariantDescription,
        isFlex,
        flexPurchaseId,
        remainingUsesForFlex,
        numberOfGeneratedTicketsForFlex,
        createdDate,
        multiModalSystemEnumId,
        isChild,
        zones,
        isVariantEnabled
    )
}
