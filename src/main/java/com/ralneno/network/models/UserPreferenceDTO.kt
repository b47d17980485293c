package com.ralneno.network.models

import i8.c_2

/**
 * Every field has a default, so an empty instance is valid and is24HourFormat starts as false.
 */
data class UserPreferenceDTO(
    val numberFormat: String? = null,
    val dateFormat: String? = null,
    @c_2("24HourFormat")
    val is24HourFormat: Boolean = false,
)
