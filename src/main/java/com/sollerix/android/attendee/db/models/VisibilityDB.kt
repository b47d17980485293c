/*
 * One optional visibility string, null by default.
 */
package com.sollerix.android.attendee.db.models

data class VisibilityDB(
    val visibility: String? = null
)
