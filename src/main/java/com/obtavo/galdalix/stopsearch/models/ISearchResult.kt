package com.obtavo.galdalix.stopsearch.models

import android.location.Location
import android.os.Parcelable

/**
 * An item to be displayed in a list.
 */
interface ISearchResult: Parcelable {

    companion object {
        const val CONTENT_DESCRIPTION_TRAM = 1
        const val CONTENT_DESCRIPTION_ADDRESS = 2
    }

    /**
     * Identifies the item in the list.
     *
     * Should be unique, except for TramStops where item duplication is allowed but no list
     * item should be duplicated.
     * For UPRNs, the id should be the UPRN, for locations, it should be the lat and lng.
     */
    val id: String

    /**
     * Name of the item to be used as list item text.
     */
    val name: String

    /**
     * A number to represent where this item should be positioned in a string
     * comparison of all the list items.
     */
    val position: Int

    /**
     * The location of the item.
     */
    val location: Location
}
