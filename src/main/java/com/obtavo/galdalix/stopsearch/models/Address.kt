package com.obtavo.galdalix.stopsearch.models

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents an address and holds its location.
 * @property name Name of the address. This is not a unique property.
 * @property position Represents where in the list the item appears.
 */
data class Address(
    override val name: String,
    override val position: Int,
    override val location: Location
) : ISearchResult {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(name)
        dest?.writeInt(position)
        dest?.writeParcelable(location, flags)
    }

    override val id: String
        get() = "${location.latitude},${location.longitude}"

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(Location::class.java.classLoader)!!
    )

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address = Address(parcel)

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
