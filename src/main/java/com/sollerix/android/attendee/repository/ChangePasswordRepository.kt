/*
 * Holds a UserApiService as its only field; no methods are declared.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.UserApiService

class ChangePasswordRepository(
    private val userApiService: UserApiService
)
