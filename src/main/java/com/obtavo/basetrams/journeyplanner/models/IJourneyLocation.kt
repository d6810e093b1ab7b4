/*
 * Contract for a named place whose position is a coordinate pair.
 */
package com.obtavo.basetrams.journeyplanner.models

interface IJourneyLocation {
    val name: String
    val position: Pair<Double, Double>
}
