/*
 * RxJava Single calls for an event's speakers and rooms. The rooms come as a RoomListResponse,
 * whose session times and day groupings populateMissedData fills in.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.api.response.RoomListResponse
import com.sollerix.android.attendee.models.AgendaSpeaker
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AgendaApiService {

    @GET("events/{id}/speakers")
    fun getSpeakers(@Path("id") eventId: Long): Single<GenericApiResponse<List<AgendaSpeaker>>>

    @GET("events/{id}/rooms")
    fun getRooms(@Path("id") eventId: Long): Single<GenericApiResponse<RoomListResponse>>
}
