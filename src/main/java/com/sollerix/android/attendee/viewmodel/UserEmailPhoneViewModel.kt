/*
 * A view model holding a UserEmailPhoneRepository and an AuthRepository; BaseViewModel supplies
 * everything else.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.repository.UserEmailPhoneRepository

class UserEmailPhoneViewModel(
    private val repository: UserEmailPhoneRepository,
    private val authRepository: AuthRepository
) : BaseViewModel()
