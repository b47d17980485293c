/*
 * An organisation reference: its id, 0 by default, and an optional name.
 */
package com.sollerix.android.attendee.db.models

data class OrgDB(
    val id: Long = 0,
    val name: String? = null
)
