/*
 * Holds one transport entry parsed by Gson, with each capitalized JSON key mapped to a Kotlin
 * property by @SerializedName; only the operator name and code are nullable, defaulting to null.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode are based on all ten properties, including the nested
 * divaParams, and copy can change any of them.
 */
data class Transport(
        @SerializedName("Destination")
        val destination: String,
        @SerializedName("OperatorName")
        val operatorName: String? = null,
        @SerializedName("Version")
        val version: Int,
        @SerializedName("Mode")
        val mode: Int,
        @SerializedName("OperatorCode")
        val operatorCode: String? = null,
        @SerializedName("ShortName")
        val shortName: String,
        @SerializedName("TrainType")
        val trainType: String,
        @SerializedName("DivaParams")
        val divaParams: DivaParams,
        @SerializedName("RouteDescription")
        val routeDescription: String,
        @SerializedName("Name")
        val name: String
)
