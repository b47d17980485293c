/*
 * Counts the reactions of one type on a comment; count defaults to zero.
 */
package com.sollerix.android.attendee.model

data class CommentLiveReaction(
    val type: String? = null,
    val count: Int = 0
)
