/*
 * Holds an image's id and its optional uri string.
 */
package com.sollerix.android.attendee.model

data class ImageDescriptorDB(
    val id: Long = 0,
    val uri: String? = null
)
