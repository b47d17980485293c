package com.ralneno.network.response

import i8.c_2

/**
 * Open so typed responses inherit the errors list, which defaults to null.
 */
open class BaseResponse(
    @c_2("errors")
    val errors: List<Error>? = null,
) {
    data class Error(
        @c_2("code")
        val code: Int,
        @c_2("messages")
        val messages: List<String>,
    )
}
