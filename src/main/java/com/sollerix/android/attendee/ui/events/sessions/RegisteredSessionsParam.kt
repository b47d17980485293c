package com.sollerix.android.attendee.ui.events.sessions

import java.io.Serializable

/** The sessions booked with a ticket (agenda item sale ids) of an event. */
data class RegisteredSessionsParam(val eventId: Long, val agendaItemSales: List<Long>) : Serializable
