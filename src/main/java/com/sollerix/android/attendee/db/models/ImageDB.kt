/*
 * An image's id and uri; by default id is 0 and uri is null.
 */
package com.sollerix.android.attendee.db.models

data class ImageDB(
    val id: Long = 0,
    val uri: String? = null
)
