package com.sollerix.android.attendee.domain.models

/** A community of an organisation. */
data class Community(
    val id: Long = 0,
    val organizationId: Long = 0,
    val name: String = ""
)
