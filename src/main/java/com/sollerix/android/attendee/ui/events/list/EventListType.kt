package com.sollerix.android.attendee.ui.events.list

import com.sollerix.android.attendee.R

/** The home event lists. */
enum class EventListType { Upcoming, Registered, Past }

fun EventListType.getHomeEventTabTitle(): Int = when (this) {
    EventListType.Upcoming -> R.string.upcoming
    EventListType.Registered -> R.string.registered
    EventListType.Past -> R.string.past
}
