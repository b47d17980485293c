package com.sollerix.android.attendee.db.models

/**
 * The stored form of domain.models.NotificationParameter, field for field.
 */
data class NotificationParameterDB(
    val eventTitle: String? = null,
    val addedGivenName: String? = null,
    val addedFamilyName: String? = null,
    val organizationName: String? = null,
    val startDateMillis: Long? = null,
    val membershipCompanyName: String? = null,
    val senderFullName: String? = null,
    val receiverFullName: String? = null,
    val expiryDateMillis: Long? = null,
    val companyName: String? = null,
    val fullName: String? = null,
    val actorFullName: String? = null,
    val liveWallName: String? = null,
    val membershipApplicationId: Long? = null
)
