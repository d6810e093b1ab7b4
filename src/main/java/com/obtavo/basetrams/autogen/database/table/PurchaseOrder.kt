/*
 * Holds one ticket purchase as a mutable data class that Gson can fill from JSON, with validity
 * dates as Joda DateTime values. The companion object gives the matching table name as a constant.
 */
package com.obtavo.basetrams.autogen.database.table

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Gson reads each annotated property under the key in its SerializedName. It reads the unannotated
 * ones, such as ticketVariantId and isFlex, under their own property names.
 */
data class PurchaseOrder(@SerializedName("id") var id: Int,
                         @SerializedName("ticketCategoryTitle") var ticketCategoryTitle: String?,
                         @SerializedName("periodIsDay") var periodIsDay: Boolean?,
                         @SerializedName("periodLength") var periodLength: Int?,
                         @SerializedName("price") var price: Double,
                         @SerializedName("paymentReference") var paymentReference: String?,
                         @SerializedName("validFromDate") var validFromDate: DateTime,
                         @SerializedName("validToDate") var validToDate: DateTime,
                         var ticketVariantId: Int,
                         @SerializedName("ticketVariantDescription") var ticketVariantDescription: String?,
                         var isFlex: Boolean?,
                         var flexPurchaseId : Int?,
                         var remainingUsesForFlex: Int?,
                         var numberOfGeneratedTicketsForFlex: Int?,
                         var createdDate: DateTime?,
                         var multiModalSystemEnumId: Int?,
                         var isChild: Boolean?,
                         var zones: List<String>?,
                         var isVariantEnabled: Boolean?) {

    companion object {
        /**
         * Being const, this value can be used at compile time, for example inside annotation
         * arguments or query strings.
         */
        const val TABLE_NAME: String = "PurchaseOrder"
    }
}
