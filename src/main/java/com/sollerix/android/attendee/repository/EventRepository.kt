/*
 * Loads an organisation's events from the server into the database and serves them back from
 * there. Single-event data (details, sponsors, orders) comes straight from the server. getEvents
 * and loadEvents share one path: loadEvents builds the query and stores the reply, and getEvents
 * then streams the database rows. The coroutine methods run on the caller's dispatcher, while the
 * RxJava ones subscribe on the io scheduler.
 */
package com.sollerix.android.attendee.repository

import android.app.Application
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.domain.models.Event
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.sollerix.android.attendee.models.Event as EventModel
import com.sollerix.android.attendee.models.OrganizerSponsorCategory
import com.sollerix.android.attendee.models.TransactionKT
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Event lists and like changes pass through the database; details, sponsors and orders are
 * returned without being stored.
 */
class EventRepository(
    private val appDatabase: AppDatabase,
    private val eventApiService: EventApiService,
    private val eventTypeApiService: EventTypeApiService,
    private val eventTagApiService: EventTagApiService,
    private val spInstance: SPInstance,
    private val application: Application
) {

    /**
     * The stored events of an organisation in the given stages; a null [isRegistered] takes registered and
     * other events alike. Without [useLocalData] they are first loaded from the server.
     */
    fun getEvents(
        eventsStages: List<EventStage>,
        orgId: Long,
        isRegistered: Boolean?,
        useLocalData: Boolean,
        isToDefineEvent: Boolean
    ): Flow<List<Event>> = flow {
        // The fetch finishes before emitAll starts, so the first emission already includes the
        // server's rows. With useLocalData set, the stored rows are emitted at once.
        if (!useLocalData) {
            // The network flag is always true here, and the remaining options keep their defaults:
            // start time ascending, neither filter, no limit.
            loadEvents(eventsStages, orgId, isRegistered, isNetworkEnabled = true, isToDefineEvent = isToDefineEvent)
        }
        // The DAO gets the same stage names that loadEvents joins for the server, so both filter
        // on the same stages.
        emitAll(appDatabase.eventDao().getEvents(orgId, eventsStages.map { it.name }, isRegistered, isToDefineEvent))
    }

    /** Loads the events from the server (when the network is enabled) and stores them; returns what was loaded. */
    suspend fun loadEvents(
        eventsStages: List<EventStage>,
        orgId: Long,
        isRegistered: Boolean?,
        isNetworkEnabled: Boolean,
        isToDefineEvent: Boolean,
        sortCriteria: Pair<String, Sort> = Pair("startDateTime", Sort.ASC),
        selfCheckInFilter: Boolean = false,
        claimPointTypesFilter: Boolean = false,
        limit: Int? = null
    ): List<Event> {
        // With the network off, nothing is requested or stored, and the empty list says nothing
        // about what the database holds.
        if (!isNetworkEnabled) return emptyList()
        // Stages go as a comma list and the sort as field,direction; two stages A and B give
        // "A,B", and the default sort gives "startDateTime,ASC".
        val events = eventApiService.getEvents(
            orgId = orgId,
            stages = eventsStages.joinToString(",") { it.name },
            registered = isRegistered,
            toDefine = isToDefineEvent,
            sort = "${sortCriteria.first},${sortCriteria.second.name}",
            selfCheckIn = selfCheckInFilter,
            claimPointTypes = claimPointTypesFilter,
            limit = limit
        ).requireValue()
        // Rows are only inserted; nothing here deletes stored events that are missing from the
        // reply.
        appDatabase.eventDao().insertAll(events)
        return events
    }

    /** Likes or unlikes the event on the server and keeps the server's answer. */
    suspend fun likeEvent(event: Event, like: Boolean) {
        // The event the server returns is stored, rather than a local toggle, so the stored like
        // state follows the server.
        val answer = if (like) eventApiService.likeEvent(event.id) else eventApiService.unlikeEvent(event.id)
        appDatabase.eventDao().insertAll(listOf(answer.requireValue()))
    }

    /**
     * The event's details from the server, in that language. The user's registration status and the template
     * already known stay when the server sends none.
     */
    fun getAndUpdateEventDetails(event: EventModel, languageCode: String): Single<EventModel> =
        eventApiService.eventDetails(event.id, languageCode)
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.requireValue().apply {
                    // An empty status from the server is replaced with the status of the event the
                    // caller passed in.
                    if (status.isEmpty()) status = event.status
                    // A null template falls back the same way. apply changes the response object
                    // and returns it, so the Single emits that same object.
                    if (template == null) template = event.template
                }
            }

    /** The event's public organisers and sponsors, by category. */
    fun organizerPublicSponsorList(eventId: Long): Single<List<OrganizerSponsorCategory>> =
        eventApiService.organizerPublicSponsorList(eventId)
            .subscribeOn(Schedulers.io())
            .map { it.value ?: emptyList() }

    /** The user's orders for the event, from the server. */
    suspend fun getMyTransactions(eventId: Long): List<TransactionKT> = eventApiService.myTransactions(eventId).requireValue()
}
