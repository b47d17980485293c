package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.domain.models.Event
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApiService {

    /** An organisation's events in the given stages (comma-separated); sort is "field,ASC|DESC". */
    @GET("organizations/{orgId}/events")
    suspend fun getEvents(
        @Path("orgId") orgId: Long,
        @Query("stages") stages: String,
        @Query("registered") registered: Boolean?,
        @Query("toDefine") toDefine: Boolean,
        @Query("sort") sort: String,
        @Query("selfCheckIn") selfCheckIn: Boolean,
        @Query("claimPointTypes") claimPointTypes: Boolean,
        @Query("limit") limit: Int?
    ): GenericApiResponse<List<Event>>

    @PUT("events/{eventId}/like")
    suspend fun likeEvent(@Path("eventId") eventId: Long): GenericApiResponse<Event>

    @DELETE("events/{eventId}/like")
    suspend fun unlikeEvent(@Path("eventId") eventId: Long): GenericApiResponse<Event>
}
