/*
 * Holds an event venue's optional name and address text.
 */
package com.sollerix.android.attendee.model

data class EventVenueInfo(
    val name: String? = null,
    val address: String? = null
)
