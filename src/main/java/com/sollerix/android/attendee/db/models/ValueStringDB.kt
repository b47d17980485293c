/*
 * A single optional string value, null by default.
 */
package com.sollerix.android.attendee.db.models

data class ValueStringDB(
    val value: String? = null
)
