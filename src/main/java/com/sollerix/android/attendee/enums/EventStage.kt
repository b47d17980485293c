package com.sollerix.android.attendee.enums

/** Where an event stands in time: over, under way, or still to come (also when its date is not set yet). */
enum class EventStage { Past, Ongoing, Upcoming }
