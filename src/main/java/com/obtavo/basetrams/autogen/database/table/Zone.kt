/*
 * Mutable id-and-name pair for a zone, plus its table name constant.
 */
package com.obtavo.basetrams.autogen.database.table

data class Zone(
    var id: Int,
    var name: String
) {
    companion object {
        const val TABLE_NAME = "Zone"
    }
}
