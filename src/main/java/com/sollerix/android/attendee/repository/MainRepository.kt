/*
 * Streams the stored user from the database and hands two user requests to the web service
 * unchanged.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/** The signed-in user as stored on this device, and what the server says of other users. */
class MainRepository(
    private val appDatabase: AppDatabase,
    private val webService: WebService,
    private val spInstance: SPInstance
) {

    /**
     * Typed nullable, so readers must handle an empty user table.
     */
    fun getUser(): Flow<User?> = appDatabase.userDao().getUser()

    /**
     * Returns the raw Single with its response wrapper; no scheduler is set and requireValue is
     * not applied, so the caller does both.
     */
    fun loadBlockUser(blockedAttendeeId: Long): Single<GenericApiResponse<Boolean>> =
        webService.loadBlockUser(blockedAttendeeId)

    /**
     * Same as loadBlockUser: the caller subscribes and unwraps.
     */
    fun getUserProfile(userId: Long): Single<GenericApiResponse<User>> = webService.getUserProfile(userId)
}
