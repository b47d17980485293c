/*
 * Holds a membership type's id and its optional name.
 */
package com.sollerix.android.attendee.model

data class MembershipType(
    val id: Long = 0,
    val name: String? = null
)
