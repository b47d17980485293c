package com.sollerix.android.attendee.model

/** What a user lets the signed-in user do with their profile. */
data class ProfilePrivacy(
    val userId: Long = 0,
    val allowsToViewProfile: Boolean = true,
    val allowsToDirectMessage: Boolean = true,
    val allowsToExchangeBusinessCard: Boolean = true,
    val haveMyCard: Boolean = false
)
