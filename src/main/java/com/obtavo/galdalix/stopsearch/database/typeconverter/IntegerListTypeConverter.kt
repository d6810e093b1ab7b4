package com.obtavo.galdalix.stopsearch.database.typeconverter

/**
 * A type converter for integer Lists converted to string equivalent.
 *
 * Lists are stored as one string where the values are separated by commas.
 */
object IntegerListTypeConverter {

    @JvmStatic
    fun toIntegerList(value: String?): List<Int>? =
        // An empty list is stored as an empty string
        value?.let { if (it.isEmpty()) emptyList() else it.split(",").map { item -> item.toInt() } }

    @JvmStatic
    fun fromIntegerList(list: List<Int>?): String? =
        list?.joinToString(",")
}
