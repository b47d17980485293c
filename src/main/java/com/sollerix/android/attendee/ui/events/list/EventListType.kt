/*
 * Maps each home event list to its tab title, the event stages it asks for and its registration
 * filter; EventListFragment passes the stages and the filter to the repository.
 */
package com.sollerix.android.attendee.ui.events.list

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.EventStage

/** The home event lists. */
enum class EventListType { Upcoming, Registered, Past }

/**
 * The when is exhaustive, so a new list type needs a title here.
 */
fun EventListType.getHomeEventTabTitle(): Int = when (this) {
    EventListType.Upcoming -> R.string.upcoming
    EventListType.Registered -> R.string.registered
    EventListType.Past -> R.string.past
}

/** The stages of the events the list shows. */
val EventListType.stages: List<EventStage>
    get() = if (this == EventListType.Past) listOf(EventStage.Past) else listOf(EventStage.Ongoing, EventStage.Upcoming)

/** Registered events only, the others only, or (null) both for past events. */
val EventListType.isRegistered: Boolean?
    get() = when (this) {
        EventListType.Upcoming -> false
        EventListType.Registered -> true
        EventListType.Past -> null
    }
