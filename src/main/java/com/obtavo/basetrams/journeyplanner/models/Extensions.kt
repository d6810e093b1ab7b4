/*
 * Converts coordinate objects and "lat, lng" strings into pairs and back, giving (0.0, 0.0) on
 * null or unparsable input.
 */
package com.obtavo.basetrams.journeyplanner.models

import com.obtavo.basetrams.journeyplanner.pojos.CoordinatesItem
import com.obtavo.basetrams.journeyplanner.pojos.Coords

fun Coords?.toPair(): Pair<Double, Double> = this?.run {
    Pair(Y, X)
} ?: Pair(0.0, 0.0)

fun CoordinatesItem?.toPair(): Pair<Double, Double> = this?.run {
    Pair(y, x)
} ?: Pair(0.0, 0.0)

fun String.toPair(): Pair<Double, Double> {
    return try {
        // Splits on ", ", so "53.4, -2.2" gives (53.4, -2.2); a single part or a non-number throws
        // into the fallback.
        val (lat, lng) = this.split(", ").map { it.trim().toDouble() }
        Pair(lat, lng)
    } catch (e: Exception) {
        e.printStackTrace()
        Pair(0.0, 0.0)
    }
}

fun Pair<Double, Double>.flatten() = "${this.first}, ${this.second}"
