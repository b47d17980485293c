package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.User
import retrofit2.http.GET

interface UserApiService {

    @GET("users/me")
    suspend fun getUserDetails(): GenericApiResponse<User>
}
