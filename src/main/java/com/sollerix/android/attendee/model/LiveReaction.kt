/*
 * Counts the reactions of one type; the count starts at zero by default.
 */
package com.sollerix.android.attendee.model

data class LiveReaction(
    val type: String? = null,
    val count: Int = 0
)
