/*
 * Reads an event's attendee list from AttendeeApiService. It maps the response to its value and
 * replaces a null value with an empty list, so subscribers always receive a list.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.AttendeeApiService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.models.Attendee
import io.reactivex.Single

class AttendeeRepository(
    private val appDatabase: AppDatabase,
    private val eventApiService: EventApiService,
    private val attendeeApiService: AttendeeApiService
) {

    /** The attendees of the event that its directory shows. */
    fun fetchAttendeeList(eventId: Long): Single<List<Attendee>> =
        attendeeApiService.getAttendees(eventId).map { it.value ?: emptyList() }
}
