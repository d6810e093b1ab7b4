/*
 * Models one row of the stop search list. The two subclasses differ only in their layout id, and
 * addresses carry no zones. Zone labels are derived from at most the first two zones. Equality and
 * hashing use only id, name and layout, so rows that differ only in position or zones compare
 * equal.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.locationpicker

import com.obtavo.basetrams.R

sealed class StopSearchViewModels(
    val id: String,
    val position: Int,
    val name: String,
    val zones: List<Int>?,

    val layout: Int
) {
    private val secondZone: Int? = zones?.getOrNull(1)

    private val firstZone: Int? = zones?.getOrNull(0)

    /**
     * showZone1 depends on a second zone existing, and showZone2 on a first zone existing.
     */
    val showZone1 = secondZone != null

    val showZone2 = firstZone != null

    /**
     * With zones [3, 4], zone1Name is "Zone 3" and zone2Name is "Zone 4". With [3], zone1Name is
     * null and zone2Name is "Zone 3".
     */
    val zone1Name = if (showZone1) firstZone?.let { "Zone $it" } else secondZone?.let { "Zone $it" }
    val zone2Name = if (showZone1) secondZone?.let { "Zone $it" } else firstZone?.let { "Zone $it" }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StopSearchViewModels) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (layout != other.layout) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + layout
        return result
    }

    class TramStopResult(id: String, position: Int, name: String, zones: List<Int>?) : StopSearchViewModels(
        id,
        position,
        name,
        zones,
        R.layout.list_item_station_location
    )

    class AddressResult(id: String, position: Int, name: String) : StopSearchViewModels(
        id,
        position,
        name,
        null,
        R.layout.list_item_address_location
    )



}
