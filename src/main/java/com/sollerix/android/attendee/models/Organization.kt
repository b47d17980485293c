package com.sollerix.android.attendee.models

/** The organisation that runs an event. */
data class Organization(
    @JvmField var id: Long = 0,
    @JvmField var name: String? = null
)
