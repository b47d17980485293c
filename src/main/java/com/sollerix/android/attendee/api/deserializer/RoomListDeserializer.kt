/*
 * Changes rooms and sessions in place. Each room's maps are cleared first, so a second run gives
 * the same result.
 */
package com.sollerix.android.attendee.api.deserializer

import android.content.Context
import com.sollerix.android.attendee.api.response.RoomListResponse
import com.sollerix.android.attendee.models.Event
import org.joda.time.DateTimeZone
import org.joda.time.Days

/**
 * Fills what the server leaves out of an agenda: each session's times (in the event's zone) and room name, and
 * each room's sessions and first start time by day of the event (day 1 is the event's first day).
 */
fun RoomListResponse.populateMissedData(context: Context, event: Event) {
    // Without a timeZone the device's default zone applies; an ID that Joda does not know makes
    // forID throw.
    val zone = event.timeZone?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault()
    val firstDay = event.getStartTime(context)?.withZone(zone)?.toLocalDate()
    for (room in items) {
        room.sessionMap.clear()
        room.startTimeMap.clear()
        for (session in room.sessions.sortedBy { it.start }) {
            // A session without a start is skipped, so it gets no times, room name or day.
            val start = session.start?.let { org.joda.time.DateTime(it, zone) } ?: continue
            session.startTime = start
            session.endTime = session.end?.let { org.joda.time.DateTime(it, zone) } ?: start
            session.roomName = room.name
            // A session two calendar dates after the first day gets 2 + 1 = 3. When the event has
            // no start time, every session lands on day 1.
            val day = if (firstDay == null) 1 else Days.daysBetween(firstDay, start.toLocalDate()).days + 1
            room.sessionMap.getOrPut(day) { mutableListOf() }.add(session)
            room.startTimeMap.getOrPut(day) { session.start!! }
        }
    }
}
