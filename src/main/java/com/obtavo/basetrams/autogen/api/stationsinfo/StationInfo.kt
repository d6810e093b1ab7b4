/*
 * Holds one station's position, zones, name and coordinates, and maps it to a JourneyPoint.
 */
package com.obtavo.basetrams.autogen.api.stationsinfo

import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint

data class StationInfo(
    val id: Int,
    val position: Int,
    val zones: List<Int>,
    val name: String,
    val latitude: Double,
    val longitude: Double
)
{
    /**
     * Turns the Int id into a String and fixes the fourth and fifth arguments at null and true.
     */
    fun toJourneyPoint()=JourneyPoint(id.toString(),position,name,null,true,latitude,longitude,zones)

}
