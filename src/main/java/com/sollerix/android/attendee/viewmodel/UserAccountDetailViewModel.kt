/*
 * A view model taking a UserSettingsRepository, an AuthRepository and a GlobalTokenRepository as
 * private properties. It declares no members beyond BaseViewModel's.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.repository.GlobalTokenRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository

class UserAccountDetailViewModel(
    private val userSettingsRepository: UserSettingsRepository,
    private val authRepository: AuthRepository,
    private val globalTokenRepository: GlobalTokenRepository
) : BaseViewModel()
