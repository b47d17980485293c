/*
 * Holds user format preferences; the JSON key 24HourFormat maps onto is24HourFormat because
 * identifiers cannot start with a digit.
 */
package com.ralneno.network.models

import com.google.gson.annotations.SerializedName

data class UserPreferenceDTO(
    val numberFormat: String? = null,
    val dateFormat: String? = null,
    @SerializedName("24HourFormat")
    val is24HourFormat: Boolean = false,
)
