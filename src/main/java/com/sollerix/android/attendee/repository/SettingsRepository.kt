package com.sollerix.android.attendee.repository

import android.app.Application
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class SettingsRepository(
    private val webService: WebService,
    private val spInstance: SPInstance,
    private val application: Application,
    private val appDatabase: AppDatabase
)
