/*
 * Holds a place's name, city, address and optional coordinate. A Coordinate defaults both latitude
 * and longitude to 0.0.
 */
package com.sollerix.android.attendee.models

data class Location(
    @JvmField val name: String? = null,
    @JvmField val cityName: String? = null,
    @JvmField val address: String? = null,
    @JvmField val coordinate: Coordinate? = null
)

data class Coordinate(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
