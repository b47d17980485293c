/*
 * A push's notification id and type, both optional.
 */
package com.sollerix.android.attendee.db.models

data class NotificationPushParameterDB(
    val notificationId: String? = null,
    val type: String? = null
)
