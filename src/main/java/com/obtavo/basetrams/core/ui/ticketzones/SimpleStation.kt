/*
 * Holds a station's id, full name, optional zone list and route position, and makes it Parcelable
 * so lists of stations can be passed in Intent extras. The private Parcel constructor must read
 * fields in the same order that writeToParcel writes them: id, name, a zone flag (with size and
 * each zone when the flag is 1), then position.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import android.os.Parcel
import android.os.Parcelable

/**
 * This represents a station used to find fares between origin and destination stations.
 *
 * @param [id] the station's id.
 * @param [name] the station's full name.
 * @param [zones] the zones that the station is in.
 * @param [position] used to tell which position the station is on the route.
 */
data class SimpleStation(
        val id: String,
        val name: String,
        val zones: List<Int>?,
        val position: Int
) : Parcelable {

    companion object {
        @JvmField val CREATOR:  Parcelable.Creator<SimpleStation> = object : Parcelable.Creator<SimpleStation> {
            override fun createFromParcel(parcel: Parcel): SimpleStation {
                return SimpleStation(parcel)
            }

            override fun newArray(i: Int): Array<SimpleStation?> {
                return arrayOfNulls(i)
            }

        }
    }

    /**
     * Used only by CREATOR; the non-null assertions hold because writeToParcel always writes the
     * non-null id and name.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            // a leading 0 marks a null zone list, otherwise the size and the zones follow
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                }
            },
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (zones == null) {
            parcel.writeInt(0)
        } else {
            // For example, zones [3, 4] is written as 1, 2, 3, 4, while null zones is written as a
            // single 0.
            parcel.writeInt(1)
            parcel.writeInt(zones.size)
            zones.forEach(parcel::writeInt)
        }
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

}
