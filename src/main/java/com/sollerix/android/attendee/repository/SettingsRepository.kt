/*
 * Logs out in a fixed order: the server first, then the background work, the preferences and the
 * database.
 */
package com.sollerix.android.attendee.repository

import android.app.Application
import androidx.work.WorkManager
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsRepository(
    private val webService: WebService,
    private val spInstance: SPInstance,
    private val application: Application,
    private val appDatabase: AppDatabase
) {

    /** Ends the session on the server, stops the background fetches, and wipes this device's data. */
    suspend fun logout() {
        // The server call comes first; if requireValue throws, nothing local is cleared and the
        // device stays signed in.
        webService.logout().requireValue()
        // Work is cancelled before the data is wiped, so no queued worker starts against cleared
        // preferences.
        WorkManager.getInstance(application).cancelAllWork()
        spInstance.clear()
        // Room's clearAllTables may not run on the main thread, hence the IO dispatcher.
        withContext(Dispatchers.IO) { appDatabase.clearAllTables() }
    }
}
