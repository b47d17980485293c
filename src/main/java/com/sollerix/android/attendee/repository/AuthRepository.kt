/*
 * Each suspend method calls the API and unwraps the response with requireValue before it touches
 * any local state. If the call throws, the local state stays unchanged.
 */
package com.sollerix.android.attendee.repository

import android.content.Context
import com.google.gson.Gson
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.SnsApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The session: signing up, refreshing it, and ending it on the server and on this device. */
class AuthRepository(
    private val webService: WebService,
    private val snsApiService: SnsApiService,
    private val userApiService: UserApiService,
    private val spInstance: SPInstance,
    private val gson: Gson,
    private val appDatabase: AppDatabase,
    private val context: Context
) {

    /**
     * Sends the four fields as one string map and returns the User that requireValue takes from
     * the response.
     */
    suspend fun register(email: String, firstName: String, lastName: String, countryCode: String): User =
        userApiService.register(
            mapOf("email" to email, "firstName" to firstName, "lastName" to lastName, "countryCode" to countryCode)
        ).requireValue()

    suspend fun refreshSession() {
        // If requireValue throws, the assignment never runs and the stored token stays as it was.
        spInstance.token = webService.refreshSession().requireValue()
    }

    /**
     * Local data is wiped only after the server accepts the logout. clearAllTables runs on
     * Dispatchers.IO because Room refuses to run it on the main thread.
     */
    suspend fun logout() {
        webService.logout().requireValue()
        spInstance.clear()
        withContext(Dispatchers.IO) { appDatabase.clearAllTables() }
    }
}
