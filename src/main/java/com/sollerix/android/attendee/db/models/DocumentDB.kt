/*
 * A document's id, name and uri; id is 0 when not given.
 */
package com.sollerix.android.attendee.db.models

data class DocumentDB(
    val id: Long = 0,
    val name: String? = null,
    val uri: String? = null
)
