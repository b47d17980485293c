package com.sollerix.android.attendee.model.membershipdirectory

/** Which fields of members and of member companies an organisation's directory shows. */
data class MembershipDirectorySettings(
    val orgId: Long = 0,
    val individualFieldsVisibility: List<IndividualFieldsVisibility>? = null,
    val corporateFieldsVisibility: List<CorporateFieldsVisibility>? = null
)
