/*
 * Holds an attendee's id and optional first and last names.
 */
package com.sollerix.android.attendee.model

data class AttendeeDB(
    val id: Long = 0,
    val firstName: String? = null,
    val lastName: String? = null
)
