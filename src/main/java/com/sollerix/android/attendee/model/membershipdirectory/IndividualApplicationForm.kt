package com.sollerix.android.attendee.model.membershipdirectory

/** One field of the organisation's individual membership application form, named by key. */
data class IndividualApplicationForm(
    val key: String = ""
)
