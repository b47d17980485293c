package com.sollerix.android.attendee.models

import com.sollerix.android.attendee.model.attendee.AttendeeCategory

/**
 * An event attendee as the attendee list sends it. totalCount is the size of the whole list the
 * entry came in. Fields read from Java are JvmFields.
 */
data class Attendee(
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    val category: AttendeeCategory = AttendeeCategory(),
    @JvmField val icon: Image = Image(),
    val position: String? = null,
    val companyName: String? = null,
    @JvmField val showInDirectory: Boolean = false,
    @JvmField val totalCount: Int = 0
)
