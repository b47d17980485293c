package com.ralneno.network.response

import com.google.gson.annotations.SerializedName

/**
 * Paging details of a list response: how many items there are in all.
 */
data class MetadataResponse(
    @SerializedName("totalCount")
    val totalCount: Int = 0,
)
