/*
 * Holds a comment's id and its optional text content.
 */
package com.sollerix.android.attendee.model

data class MembershipCommentLiveWall(
    val id: Long = 0,
    val content: String? = null
)
