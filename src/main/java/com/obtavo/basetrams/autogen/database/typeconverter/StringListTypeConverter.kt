/*
 * Stores string lists as one comma-joined string and splits them back, so an element holding a
 * comma returns as two elements.
 */
package com.obtavo.basetrams.autogen.database.typeconverter

import kotlin.jvm.JvmStatic

object StringListTypeConverter {

    @JvmStatic
    fun toStringList(value: String?): List<String>? {
        return try {
            value?.split(",")?.map { it }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun fromStringList(list: List<String>?): String? {
        return try {
            list?.joinToString(",")
        } catch (e: Exception) {
            null
        }
    }
}
