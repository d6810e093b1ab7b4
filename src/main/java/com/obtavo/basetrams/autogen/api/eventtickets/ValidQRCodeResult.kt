/*
 * Bundles a QR code check outcome (redemption, ticket, discount and organisation details, a Result
 * and an optional device switch) and makes it Parcelable. writeToParcel flattens the Result into
 * its three fields, and the Parcel constructor, reached through CREATOR, reads the values back in
 * that same sequence.
 */
package com.obtavo.basetrams.autogen.api.eventtickets

import android.os.Parcel
import android.os.Parcelable
import com.obtavo.basetrams.autogen.api.common.DeviceSwitch
import com.obtavo.basetrams.autogen.api.common.Result
import com.obtavo.basetrams.autogen.database.table.TicketCategory
import com.obtavo.basetrams.autogen.database.table.TicketVariant

data class ValidQRCodeResult(
    val redeemedByCurrentUser: Boolean?,
    val ticketVariant: TicketVariant?,
    val ticketCategory: TicketCategory?,
    val freeTicket: Boolean?,
    val discountPercentValue: Double?,
    val discountMonetaryValue: Double?,
    val organisationName: String?,
    val templateNote: String?,
    val result: Result,
    val deviceSwitch: DeviceSwitch?,
): Parcelable {

    /**
     * Reads each value in the exact sequence writeToParcel writes them; readValue yields boxed
     * values, so a null Boolean or Double that was written comes back as null rather than false or
     * zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        null,
        null,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        Result(parcel.readValue(Boolean::class.java.classLoader) as Boolean, parcel.readString(), parcel.readString()),
        null
    )

    // Only the simple values and the result are written, in the order the constructor reads them;
    // the ticket and device switch fields (not Parcelable) are not, and come back as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(redeemedByCurrentUser)
        parcel.writeValue(freeTicket)
        parcel.writeValue(discountPercentValue)
        parcel.writeValue(discountMonetaryValue)
        parcel.writeString(organisationName)
        parcel.writeString(templateNote)
        parcel.writeValue(result.success)
        parcel.writeString(result.message)
        parcel.writeString(result.systemErrorMessage)
    }

    /**
     * Zero means the parcel holds no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ValidQRCodeResult> {
        override fun createFromParcel(parcel: Parcel): ValidQRCodeResult {
            return ValidQRCodeResult(parcel)
        }

        /**
         * Returns an array of the requested size with every entry null.
         */
        override fun newArray(size: Int): Array<ValidQRCodeResult?> {
            return arrayOfNulls(size)
        }
    }
}
