/*
 * Holds a UserEmailPhoneApiService and a UserApiService as private fields; no methods are
 * declared.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.api.service.UserEmailPhoneApiService

class UserEmailPhoneRepository(
    private val api: UserEmailPhoneApiService,
    private val userApiService: UserApiService
)
