/*
 * Wraps one value of any type under the value key and inherits the optional errors list.
 */
package com.ralneno.network.response

import com.google.gson.annotations.SerializedName

data class ValueResponse<T>(
    @SerializedName("value")
    val value: T,
) : BaseResponse()
