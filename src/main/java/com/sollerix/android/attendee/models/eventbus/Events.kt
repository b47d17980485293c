package com.sollerix.android.attendee.models.eventbus

/** Posted when the event's attendee list changed and must be fetched again. */
class FetchAttendeeListEvent

/** Posted when the agenda changed; mMsg says how ("favourite_agenda", "delete_favourite_agenda", ...). */
class UpdateAgendaEvent(@JvmField val mMsg: String)
