package com.ralneno.network.models

import i8.c_2

/**
 * Kotlin names cannot start with a digit, hence the underscores; every size may be null.
 */
data class UploadImageDTO(
    @c_2("50")
    val _50: ImageDTO?,
    @c_2("100")
    val _100: ImageDTO?,
    @c_2("300")
    val _300: ImageDTO?,
    @c_2("500")
    val _500: ImageDTO?,
    @c_2("600")
    val _600: ImageDTO?,
    @c_2("1000")
    val _1000: ImageDTO?,
    @c_2("1200")
    val _1200: ImageDTO?,
    @c_2("1920")
    val _1920: ImageDTO?,
)
