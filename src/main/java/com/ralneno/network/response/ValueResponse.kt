package com.ralneno.network.response

import i8.c_2

/**
 * The BaseResponse constructor gets no arguments here, so errors always starts as null.
 */
data class ValueResponse<T>(
    @c_2("value")
    val value: T,
) : BaseResponse()
