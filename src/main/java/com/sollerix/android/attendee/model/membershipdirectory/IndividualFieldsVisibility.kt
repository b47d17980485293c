package com.sollerix.android.attendee.model.membershipdirectory

/**
 * One profile field's rule: key is the field ("companyName", "emailAddress"...), visibility is
 * "Public", "LoggedIn" or "Member".
 */
data class IndividualFieldsVisibility(
    val key: String = "",
    val visibility: String = "",
    val isHidden: Boolean = false
)
