/*
 * Open base for responses, carrying an optional errors list where each error pairs a numeric code
 * with its messages.
 */
package com.ralneno.network.response

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("errors")
    val errors: List<Error>? = null,
) {
    data class Error(
        @SerializedName("code")
        val code: Int,
        @SerializedName("messages")
        val messages: List<String>,
    )
}
