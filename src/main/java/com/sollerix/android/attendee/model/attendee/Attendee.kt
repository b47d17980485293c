package com.sollerix.android.attendee.model.attendee

import com.sollerix.android.attendee.db.models.ImageDB

/**
 * An event attendee as stored for the attendee screens.
 */
data class Attendee(
    val fullName: String = "",
    val positionTitle: String? = null,
    val companyName: String? = null,
    val image: ImageDB? = null
)
