/*
 * Keeps a search point as a Room row in the JourneyPoint table and lets it travel between Android
 * components as a Parcelable. Any ISearchResult can be copied in as a non-stop with no description
 * or zones. location builds a new Location from lat and lon on each read.
 */
package com.obtavo.galdalix.stopsearch.database.table

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obtavo.galdalix.stopsearch.models.ISearchResult

/**
 * A stop, or a place kept for the search history, stored in the JourneyPoint table.
 * @property isStop true for tram stops, false for places saved from other search results.
 */
@Entity(tableName = JourneyPoint.TABLE_NAME)
data class JourneyPoint(
    @PrimaryKey
    override val id: String,
    override val position: Int,
    override val name: String,
    val description: String?,
    val isStop: Boolean,
    val lat: Double,
    val lon: Double,
    val zones: List<Int>?
) : ISearchResult {

    constructor(searchResult: ISearchResult) : this(
        searchResult.id,
        searchResult.position,
        searchResult.name,
        null,
        false,
        searchResult.location.latitude,
        searchResult.location.longitude,
        null
    )

    override val location: Location
        get() = Location("").apply {
            latitude = lat
            longitude = lon
        }

    /**
     * Fields are read in the order writeToParcel writes them. The stop flag travels as 1 or 0, and
     * a null id or name makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createIntArray()?.toList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(position)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(if (isStop) 1 else 0)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        // A null zones list goes out as a null array and createIntArray returns null for it, so
        // null and empty lists stay distinct.
        dest.writeIntArray(zones?.toIntArray())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JourneyPoint> {
        const val TABLE_NAME = "JourneyPoint"

        override fun createFromParcel(parcel: Parcel): JourneyPoint = JourneyPoint(parcel)

        override fun newArray(size: Int): Array<JourneyPoint?> = arrayOfNulls(size)
    }
}
