/*
 * Pairs an optional code with an optional name; either may be null.
 */
package com.sollerix.android.attendee.model

data class CodeNameStringDB(
    val code: String? = null,
    val name: String? = null
)
