package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.UserApiService

/** The user's privacy settings. */
class PrivacySettingRepository(
    private val userApiService: UserApiService
)
