/*
 * Holds an id and an optional name for a membership live wall.
 */
package com.sollerix.android.attendee.model

data class MembershipLiveWall(
    val id: Long = 0,
    val name: String? = null
)
