/*
 * Wraps one Long id, which is 0 when none is given.
 */
package com.sollerix.android.attendee.db.models

data class IdLongDB(
    val id: Long = 0
)
