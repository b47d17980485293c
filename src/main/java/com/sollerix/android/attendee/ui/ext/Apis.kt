/*
 * Wraps the service's attendee lookup for an event in an RxJava Single so that Rx-based callers
 * can use it.
 */
package com.sollerix.android.attendee.ui.ext

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.api.service.AttendeeApiService
import com.sollerix.android.attendee.models.Attendee

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

fun AttendeeApiService.getEventAttendeeRx(
    eventId: Long
): Single<GenericApiResponse<List<Attendee>>> {
    // rxSingle runs the block again on each subscription, and a thrown exception reaches the
    // subscriber as an error.
    return rxSingle { getEventAttendee(eventId) }
}
