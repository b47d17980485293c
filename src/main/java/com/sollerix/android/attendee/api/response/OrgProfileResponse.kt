/*
 * Every property has a default, so the class can be built with no arguments; the nullable strings
 * stay null when they are not set.
 */
package com.sollerix.android.attendee.api.response

/** An organisation's public profile: name, logos, legal links and texts, and what it has turned on. */
data class OrgProfileResponse(
    val id: Long = 0,
    val name: String? = null,
    val logo: OrgLogo? = null,
    val squaredLogo: OrgLogo? = null,
    val eventRoomEnabled: Boolean = false,
    val isGdprActivated: Boolean = false,
    val termsOfConditionLink: String? = null,
    val privacyPolicyLink: String? = null,
    val generalLegalText: String? = null,
    val eventLegalText: String? = null
) {
    /**
     * The shared shape for logo and squaredLogo: an id plus a uri.
     */
    data class OrgLogo(val id: Long = 0, val uri: String? = null)
}
