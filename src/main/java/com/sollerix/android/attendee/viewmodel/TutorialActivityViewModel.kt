/*
 * A view model holding an AuthRepository and an SPInstance; it declares no members of its own.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance

class TutorialActivityViewModel(
    private val authRepository: AuthRepository,
    private val spInstance: SPInstance
) : BaseViewModel()
