/*
 * Gson maps a JSON object keyed by numeric strings into one nullable ImageDTO per key.
 */
package com.ralneno.network.models

import com.google.gson.annotations.SerializedName

/**
 * Kotlin identifiers cannot start with a digit, so each key gets an underscore-prefixed property,
 * and a key missing from the JSON leaves its property null.
 */
data class UploadImageDTO(
    @SerializedName("50")
    val _50: ImageDTO?,
    @SerializedName("100")
    val _100: ImageDTO?,
    @SerializedName("300")
    val _300: ImageDTO?,
    @SerializedName("500")
    val _500: ImageDTO?,
    @SerializedName("600")
    val _600: ImageDTO?,
    @SerializedName("1000")
    val _1000: ImageDTO?,
    @SerializedName("1200")
    val _1200: ImageDTO?,
    @SerializedName("1920")
    val _1920: ImageDTO?,
)
