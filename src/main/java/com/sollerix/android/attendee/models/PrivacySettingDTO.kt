/*
 * Holds three privacy permissions, each of which defaults to allowed.
 */
package com.sollerix.android.attendee.models

data class PrivacySettingDTO(
    val allowsToDirectMessage: Boolean = true,
    val allowsToExchangeBusinessCard: Boolean = true,
    val allowsToViewProfile: Boolean = true
)
