/*
 * Holds an organisation's id and its optional name.
 */
package com.sollerix.android.attendee.model.snapshot

data class MyOrganization(
    val id: Long = 0,
    val name: String? = null
)
