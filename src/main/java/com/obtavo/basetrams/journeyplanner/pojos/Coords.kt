/*
 * Point holding X, Y, Z and mapType, with no serialisation annotations.
 */
package com.obtavo.basetrams.journeyplanner.pojos

data class Coords(

    val X: Double,

    val Y: Double,

    val Z: Int,
    val mapType: Int

)
