/*
 * Attendee lookups for one event. The user's own record is a suspend call and the directory list
 * is an RxJava Single, so callers reach them through coroutines and subscriptions respectively.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.models.Attendee
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AttendeeApiService {

    /** The signed-in user's own attendee record(s) for the event. */
    @GET("events/{id}/attendees/me")
    suspend fun getEventAttendee(@Path("id") eventId: Long): GenericApiResponse<List<Attendee>>

    /** The event's attendees shown in its directory. */
    @GET("events/{id}/attendees")
    fun getAttendees(@Path("id") eventId: Long): Single<GenericApiResponse<List<Attendee>>>
}
