/*
 * Takes the user settings repository, the database, the web service, the preferences instance and
 * an Android Context as private fields; the class declares no methods.
 */
package com.sollerix.android.attendee.repository

import android.content.Context
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class ChatUseCase(
    private val userSettingsRepository: UserSettingsRepository,
    private val appDatabase: AppDatabase,
    private val webService: WebService,
    private val spInstance: SPInstance,
    private val context: Context
)
