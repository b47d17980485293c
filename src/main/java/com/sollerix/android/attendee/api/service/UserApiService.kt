package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApiService {

    @GET("users/me")
    suspend fun getUserDetails(): GenericApiResponse<User>

    /** Signs a new user up (e-mail, names, country code); an e-mail already in use is refused with -1002. */
    @POST("users")
    suspend fun register(@Body user: Map<String, String>): GenericApiResponse<User>
}
