package com.sollerix.android.attendee.model.snapshot

/**
 * A zone id such as "Asia/Shanghai".
 */
data class DefaultTimeZone(
    val id: String? = null
)
