/*
 * A view model holding five dependencies: the settings, linked-account and upload repositories,
 * the user API service, and SPInstance.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.utils.SPInstance

/**
 * All five are private vals, so code outside this class can't reach them through it.
 */
class UserSettingsViewModel(
    private val repository: UserSettingsRepository,
    private val linkedAccountRepository: LinkedAccountRepository,
    private val userApiService: UserApiService,
    private val uploadRepository: UploadRepository,
    private val spInstance: SPInstance
) : BaseViewModel()
