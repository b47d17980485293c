/*
 * Holds an attendee category's id and name; the name defaults to empty.
 */
package com.sollerix.android.attendee.model.attendee

data class AttendeeCategory(
    val id: Long = 0,
    val name: String = ""
)
