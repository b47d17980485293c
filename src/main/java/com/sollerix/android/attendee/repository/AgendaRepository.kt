/*
 * Passes each agenda request, keyed by event id, to AgendaApiService and returns that Single
 * unchanged. It adds no mapping, caching or threading, so subscribing, scheduling and error
 * handling stay with the caller.
 */
package com.sollerix.android.attendee.repository

import android.content.Context
import com.sollerix.android.attendee.api.service.AgendaApiService
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.api.response.RoomListResponse
import com.sollerix.android.attendee.models.AgendaSpeaker
import io.reactivex.Single

class AgendaRepository(
    private val agendaApiService: AgendaApiService,
    private val spInstance: SPInstance,
    private val context: Context
) {

    fun getSpeakers(eventId: Long): Single<GenericApiResponse<List<AgendaSpeaker>>> = agendaApiService.getSpeakers(eventId)

    fun getRoomsApi(eventId: Long): Single<GenericApiResponse<RoomListResponse>> = agendaApiService.getRooms(eventId)
}
