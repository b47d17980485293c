/*
 * Holds a user's id and their optional full name.
 */
package com.sollerix.android.attendee.model

data class LiveUser(
    val id: Long = 0,
    val fullName: String? = null
)
