package com.sollerix.android.attendee.repository

import com.google.gson.Gson
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class UserSettingsRepository(
    private val webService: WebService,
    private val userApiService: UserApiService,
    private val spInstance: SPInstance,
    private val privacySettingRepository: PrivacySettingRepository,
    private val organizationRepository: OrganizationRepository,
    private val gson: Gson,
    private val appDatabase: AppDatabase
)
