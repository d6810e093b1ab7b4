/*
 * Carries a zone id and name and converts them into a database Zone row.
 */
package com.obtavo.basetrams.autogen.api.stationsinfo

import com.obtavo.basetrams.autogen.database.table.Zone

data class ZoneInfo2(
    val id: Int,
    val name: String
) {
    fun toZone(): Zone {
        return Zone(id, name)
    }
}
