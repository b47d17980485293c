package com.sollerix.android.attendee.domain.models

/** Whether an organisation shows its membership directory, and which of its parts. */
data class MembershipDirectoryInfo(
    val showDirectory: Boolean,
    val showIndividualMember: Boolean,
    val showCorporateMember: Boolean
)
