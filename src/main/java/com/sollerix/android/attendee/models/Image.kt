package com.sollerix.android.attendee.models

/**
 * An uploaded image. uri may hold the "::size::" placeholder for the wanted width. Java code sets
 * the fields directly.
 */
data class Image(
    @JvmField var id: Long = 0,
    @JvmField var uri: String = ""
)
