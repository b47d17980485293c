/*
 * Wraps a single count, which defaults to zero.
 */
package com.sollerix.android.attendee.model

data class TotalCount(
    val count: Int = 0
)
