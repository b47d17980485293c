/*
 * Wraps every server answer. requireValue turns it into the value or an ApiException, and it
 * checks warnings before errors, so a warning's code wins when both lists are filled.
 */
package com.sollerix.android.attendee.api.response

import com.ralneno.network.response.BaseResponse

/**
 * The server's answer: the value, or errors (the request failed) and warnings (it was refused), each with a code.
 */
class GenericApiResponse<T>(
    val value: T? = null,
    val errors: List<BaseResponse.Error>? = null,
    val warnings: List<BaseResponse.Error>? = null
)

/** The value of a successful answer; an answer with errors or warnings throws [ApiException] with the first code. */
fun <T> GenericApiResponse<T>.requireValue(): T {
    val error = warnings?.firstOrNull() ?: errors?.firstOrNull()
    if (error != null) throw ApiException(error.code, error.messages.firstOrNull())
    /**
     * A clean answer whose value is null still throws, with code NO_VALUE (-1), so callers never
     * receive null.
     */
    return value ?: throw ApiException(ApiException.NO_VALUE, null)
}

/** A request that the server refused, with its error code. */
class ApiException(val code: Int, message: String?) : Exception(message ?: "error $code") {
    companion object {
        const val NO_VALUE = -1
    }
}
