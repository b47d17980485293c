/*
 * Wraps a single optional uri string for a picture.
 */
package com.sollerix.android.attendee.model

data class PicturesDB(
    val uri: String? = null
)
