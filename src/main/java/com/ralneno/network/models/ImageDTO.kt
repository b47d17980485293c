package com.ralneno.network.models

import com.google.gson.annotations.SerializedName

/**
 * One size of an uploaded image.
 */
data class ImageDTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("uri")
    val uri: String? = null,
)
