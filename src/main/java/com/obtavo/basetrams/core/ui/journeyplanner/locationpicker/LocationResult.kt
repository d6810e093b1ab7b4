/*
 * Represents a location chosen in the journey planner: either the device's current position or a
 * stop or address from search. Secondary constructors build it from a search result, copying its
 * id, name and location, or from a raw device location, which gets the MY_LOCATION id and a
 * localized name. writeToParcel and the Parcel constructor must read and write the same field
 * order, with an int tag saying which class loader unpacks the search result.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.locationpicker

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.obtavo.basetrams.R
import com.obtavo.basetrams.journeyplanner.models.IJourneyLocation
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.models.Address
import com.obtavo.galdalix.stopsearch.models.ISearchResult

data class LocationResult(
    val id: String = MY_LOCATION,
    override val name: String,
    val location: Location,
    val searchResult: ISearchResult?,
) : IJourneyLocation, Parcelable {

    constructor(stationLocation: ISearchResult) : this(
        stationLocation.id,
        stationLocation.name,
        stationLocation.location,
        stationLocation
    )

    constructor(context: Context, location: Location) : this(
        name = context.getString(R.string.journey_planner_my_location),
        location = location,
        searchResult = null
    )

    /**
     * Only results whose id is not the MY_LOCATION sentinel may be saved, so a live device
     * position never enters history.
     */
    val canBeSavedInHistory: Boolean
        get() = !isMyLocation()

    fun isMyLocation(): Boolean {
        return id == MY_LOCATION
    }

    /**
     * Gives latitude first, then longitude; a location at 53.48, -2.24 yields (53.48, -2.24).
     */
    override val position: Pair<Double, Double> get() {
        return location.latitude to location.longitude
    }

    /**
     * Reads id, name and location in write order; a null for any of them fails the non-null
     * assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Location::class.java.classLoader)!!,
        when (parcel.readInt()) {
            // The tag written by writeToParcel selects the class loader: 1 for JourneyPoint, 2 for
            // Address, and any other value gives a null searchResult.
            1 -> parcel.readParcelable<Parcelable>(JourneyPoint::class.java.classLoader) as ISearchResult?
            2 -> parcel.readParcelable<Parcelable>(Address::class.java.classLoader) as ISearchResult?
            else -> null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(name)
        dest?.writeParcelable(location, flags)
        // Type tag for the search result: 1 = JourneyPoint, 2 = Address, 0 = other
        dest?.writeInt(when (searchResult) {
            is JourneyPoint -> 1
            is Address -> 2
            else -> 0
        })
        dest?.writeParcelable(searchResult as Parcelable?, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field when rebuilding the object from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LocationResult> {
        override fun createFromParcel(parcel: Parcel): LocationResult {
            return LocationResult(parcel)
        }

        override fun newArray(size: Int): Array<LocationResult?> {
            return arrayOfNulls(size)
        }

        /**
         * Sentinel id shared by the primary constructor default and isMyLocation.
         */
        private const val MY_LOCATION = "MY_LOCATION"
    }

}
