package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.UserApiService

/** The social accounts linked to the user. */
class LinkedAccountRepository(
    private val userApiService: UserApiService
)
