package com.sollerix.android.attendee.model

/** A member of a community group. */
data class GroupMember(
    val userId: Long = 0,
    val fullName: String = ""
)
