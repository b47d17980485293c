/*
 * A single optional code string, null when absent.
 */
package com.sollerix.android.attendee.db.models

data class CodeStringDB(
    val code: String? = null
)
