package com.sollerix.android.attendee.model

/** The user's display preferences; dateFormat is a Joda pattern such as "dd/MM/yyyy". */
data class UserPreference(
    val dateFormat: String? = null
)
