package com.sollerix.android.attendee.api.response

import com.sollerix.android.attendee.models.Room

/** An event's agenda: its rooms with their sessions. */
class RoomListResponse(
    val items: List<Room> = emptyList()
)
