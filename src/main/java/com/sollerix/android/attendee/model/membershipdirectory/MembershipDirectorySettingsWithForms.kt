package com.sollerix.android.attendee.model.membershipdirectory

/** An organisation's directory settings together with its application form fields. */
data class MembershipDirectorySettingsWithForms(
    val directorySetting: MembershipDirectorySettings,
    val forms: List<IndividualApplicationForm>
)
