/*
 * Stores integer lists as one comma-joined string and parses them back, giving null for null input
 * or any unparseable piece.
 */
package com.obtavo.basetrams.autogen.database.typeconverter

import kotlin.jvm.JvmStatic

object IntegerListTypeConverter {

    @JvmStatic
    fun toIntegerList(value: String?): List<Int>? {
        return try {
            // No trimming is done, so "1, 2" fails on " 2" and the whole list becomes null.
            value?.split(",")?.map { it.toInt() }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun fromIntegerList(list: List<Int>?): String? {
        return try {
            list?.joinToString(",")
        } catch (e: Exception) {
            null
        }
    }
}
