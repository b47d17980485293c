package com.sollerix.android.attendee.repository

import android.app.Application
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.OrganizerSponsorCategory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class EventRepository(
    private val appDatabase: AppDatabase,
    private val eventApiService: EventApiService,
    private val eventTypeApiService: EventTypeApiService,
    private val eventTagApiService: EventTagApiService,
    private val spInstance: SPInstance,
    private val application: Application
) {

    /**
     * The event's details from the server, in that language. The user's registration status and the template
     * already known stay when the server sends none.
     */
    fun getAndUpdateEventDetails(event: Event, languageCode: String): Single<Event> =
        eventApiService.eventDetails(event.id, languageCode)
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.requireValue().apply {
                    if (status.isEmpty()) status = event.status
                    if (template == null) template = event.template
                }
            }

    /** The event's public organisers and sponsors, by category. */
    fun organizerPublicSponsorList(eventId: Long): Single<List<OrganizerSponsorCategory>> =
        eventApiService.organizerPublicSponsorList(eventId)
            .subscribeOn(Schedulers.io())
            .map { it.value ?: emptyList() }
}
