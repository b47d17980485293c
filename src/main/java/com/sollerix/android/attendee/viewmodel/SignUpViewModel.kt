/*
 * A view model holding an AuthRepository and an SPInstance, with no members beyond
 * BaseViewModel's.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance

class SignUpViewModel(
    private val repository: AuthRepository,
    private val spInstance: SPInstance
) : BaseViewModel()
