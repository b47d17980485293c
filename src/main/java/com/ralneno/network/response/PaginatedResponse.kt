/*
 * A page of items plus nullable metadata; Gson uses the property names as JSON keys.
 */
package com.ralneno.network.response

data class PaginatedResponse<T>(
    val value: List<T>,
    val metadata: MetadataResponse?,
)
