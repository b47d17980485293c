/*
 * All suspend calls for users: the user's own details, a Firebase token, another user's profile
 * and sign-up. Through requireValue, an e-mail already taken on register throws ApiException with
 * code -1002.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApiService {

    /**
     * users/me names the signed-in user, so unlike getUser this call passes no id.
     */
    @GET("users/me")
    suspend fun getUserDetails(): GenericApiResponse<User>

    /** Signs a new user up (e-mail, names, country code); an e-mail already in use is refused with -1002. */
    @POST("users")
    suspend fun register(@Body user: Map<String, String>): GenericApiResponse<User>
    /** Another user's public profile. */
    @GET("users/{id}")
    suspend fun getUser(@Path("id") id: Long): GenericApiResponse<User>

    /** A Firebase custom token for the signed-in user. */
    @GET("users/me/firebase-token")
    suspend fun getFirebaseToken(): GenericApiResponse<String>
}
