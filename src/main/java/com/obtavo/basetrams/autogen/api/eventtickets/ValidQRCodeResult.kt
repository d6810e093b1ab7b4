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

    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(TicketVariant::class.java.classLoader) as? TicketVariant,
        parcel.readValue(TicketCategory::class.java.classLoader) as? TicketCategory,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Result::class.java.classLoader) as Result,
        parcel.readValue(DeviceSwitch::class.java.classLoader) as DeviceSwitch
    )

    // Only the simple values are written; ticket, result and device switch fields are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(redeemedByCurrentUser)
        parcel.writeValue(freeTicket)
        parcel.writeValue(discountPercentValue)
        parcel.writeValue(discountMonetaryValue)
        parcel.writeString(organisationName)
        parcel.writeString(templateNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidQRCodeResult> {
        override fun createFromParcel(parcel: Parcel): ValidQRCodeResult {
            return ValidQRCodeResult(parcel)
        }

        override fun newArray(size: Int): Array<ValidQRCodeResult?> {
            return arrayOfNulls(size)
        }
    }
}
