package com.sollerix.android.attendee.models

data class Location(
    val name: String? = null,
    val cityName: String? = null
)
