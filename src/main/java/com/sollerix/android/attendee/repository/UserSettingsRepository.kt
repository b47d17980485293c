/*
 * Rebuilds the local data after sign-in. It clears the database, stores the newly fetched user in
 * the database and the preferences, reloads the organisations through OrganizationRepository, and
 * turns the user's flags into a SignInResult.
 */
package com.sollerix.android.attendee.repository

import com.google.gson.Gson
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSettingsRepository(
    private val webService: WebService,
    private val userApiService: UserApiService,
    private val spInstance: SPInstance,
    private val privacySettingRepository: PrivacySettingRepository,
    private val organizationRepository: OrganizationRepository,
    private val gson: Gson,
    private val appDatabase: AppDatabase
) {

    /** Wipes the stored data (the session stays) and loads the user and their organisations again. */
    suspend fun removeAllDataAndLoadUser(): SignInResult {
        // Tables are cleared first so that no earlier account's rows survive; the preferences are
        // not cleared here.
        withContext(Dispatchers.IO) { appDatabase.clearAllTables() }
        // If this throws, the database stays empty, because the clear has already run.
        val user = userApiService.getUserDetails().requireValue()
        appDatabase.userDao().insert(user)
        spInstance.user = user
        // This must come after the clear, since fetchOrganizations writes the tables and the
        // current organisation id.
        organizationRepository.fetchOrganizations()
        // VerifyEmail is chosen only for a registered, unverified user with an email address:
        // registered=true and verified=false with an address give VerifyEmail, while verified=true
        // gives Success.
        return if (user.registered && !user.verified && user.email != "") SignInResult.VerifyEmail(user.email)
        else SignInResult.Success(user)
    }
}
