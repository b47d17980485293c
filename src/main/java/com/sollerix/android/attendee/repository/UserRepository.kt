/*
 * Loads the signed-in user from the server and keeps that user in both the database and the
 * preferences. It fetches other users without storing them. It signs in to Firebase with a custom
 * token issued by the server.
 */
package com.sollerix.android.attendee.repository

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.utils.SPInstance

/** The signed-in user's account from the server, kept on the device. */
class UserRepository(
    private val userApiService: UserApiService,
    private val appDatabase: AppDatabase,
    private val spInstance: SPInstance
) {

    /**
     * Stores the user in the database and then in the preferences, so once this returns both hold
     * the same copy; if requireValue throws, neither is written.
     */
    suspend fun fetchUserDetails(): User {
        val user = userApiService.getUserDetails().requireValue()
        appDatabase.userDao().insert(user)
        spInstance.user = user
        return user
    }

    /**
     * The user is only returned, never stored.
     */
    suspend fun fetchUser(id: Long): User = userApiService.getUser(id).requireValue()

    /** Signs the user in to Firebase with a custom token from the server (off the main thread: it waits). */
    suspend fun fetchFirebaseUser(): FirebaseUser {
        val token = userApiService.getFirebaseToken().requireValue()
        // Tasks.await throws when called on the main thread, so the caller's dispatcher must be a
        // background one.
        return Tasks.await(FirebaseAuth.getInstance().signInWithCustomToken(token)).user
    }
}
