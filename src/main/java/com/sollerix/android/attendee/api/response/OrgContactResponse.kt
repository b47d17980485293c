package com.sollerix.android.attendee.api.response

/** The user's contact record with an organisation; gdprStatus is "YES", "NO" or "NA" (not asked yet). */
data class OrgContactResponse(
    val orgId: Long = 0,
    val gdprStatus: String? = null
)
