/*
 * Holds one route-search request as an immutable value: origin, destination and via points, the
 * journey date-time, which transport modes may be used, walking and cycling limits, accessibility
 * needs, and lines or operators to include or exclude. Gson binds each property to the capitalised
 * JSON key named in its @SerializedName, so the Kotlin property names are free to differ from the
 * names on the wire. Nothing here checks or converts values, so the integer fields pass through
 * exactly as they are given.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Being a data class, equality, hashCode and copy cover every constructor property, so two queries
 * match only when all fields agree. The null defaults on the line and operator filters apply only
 * when the object is built from Kotlin code. includeLines has no default and is non-null, so
 * Kotlin callers must always pass it. Because the filters are typed Any, Gson fills them with its
 * generic parsed forms, such as lists, maps, strings or doubles, and callers must check the
 * runtime type before use.
 */
data class Query(
        @SerializedName("Origin")
        val origin: String,
        @SerializedName("UseTaxi")
        val useTaxi: Boolean,
        @SerializedName("Destination")
        val destination: String,
        @SerializedName("WalkingSpeed")
        val walkingSpeed: Int,
        @SerializedName("MobilityWheelChairAccessible")
        val mobilityWheelChairAccessible: Boolean,
        @SerializedName("MobilityStepFreeJourney")
        val mobilityStepFreeJourney: Boolean,
        @SerializedName("CyclingPartOfTheWay")
        val cyclingPartOfTheWay: Boolean,
        @SerializedName("ExcludeLines")
        val excludeLines: Any? = null,
        @SerializedName("MobilityCannotUseStairs")
        val mobilityCannotUseStairs: Boolean,
        @SerializedName("TryToIncludeLines")
        val tryToIncludeLines: Any? = null,
        @SerializedName("UseCycle")
        val useCycle: Boolean,
        @SerializedName("WalkingMaxTime")
        val walkingMaxTime: Int,
        @SerializedName("MobilityRequireAssistance")
        val mobilityRequireAssistance: Boolean,
        @SerializedName("IncludeLines")
        val includeLines: Any,
        @SerializedName("JourneyTimeType")
        val journeyTimeType: Int,
        @SerializedName("CyclingTravel")
        val cyclingTravel: Int,
        @SerializedName("TryToIncludeOperators")
        val tryToIncludeOperators: Any? = null,
        @SerializedName("UseBus")
        val useBus: Boolean,
        @SerializedName("UseTram")
        val useTram: Boolean,
        @SerializedName("ForceJourneyTimes")
        val forceJourneyTimes: Boolean,
        @SerializedName("UseCoach")
        val useCoach: Boolean,
        @SerializedName("NumberOfResults")
        val numberOfResults: Int,
        @SerializedName("UseOnlyOperators")
        val useOnlyOperators: Any? = null,
        @SerializedName("CyclingMaxTime")
        val cyclingMaxTime: Int,
        @SerializedName("IncludeOperators")
        val includeOperators: Any? = null,
        @SerializedName("MobilityCannotUseElevators")
        val mobilityCannotUseElevators: Boolean,
        @SerializedName("CyclingSpeed")
        val cyclingSpeed: Int,
        @SerializedName("DwellTime")
        val dwellTime: Int,
        @SerializedName("WalkingPartOfTheWay")
        val walkingPartOfTheWay: Boolean,
        @SerializedName("Via")
        val via: String,
        @SerializedName("MobilityCannotUseEscalators")
        val mobilityCannotUseEscalators: Boolean,
        @SerializedName("TryToExcludeLines")
        val tryToExcludeLines: Any? = null,
        @SerializedName("RouteType")
        val routeType: Int,
        @SerializedName("UseParkAndRide")
        val useParkAndRide: Boolean,
        @SerializedName("ExcludeOperators")
        val excludeOperators: Any? = null,
        @SerializedName("UseWalk")
        val useWalk: Boolean,
        @SerializedName("TryToExcludeOperators")
        val tryToExcludeOperators: Any? = null,
        @SerializedName("JourneyDateTime")
        val journeyDateTime: DateTime,
        @SerializedName("UseTrain")
        val useTrain: Boolean
)
