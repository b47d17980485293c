package com.sollerix.android.attendee.enums

enum class EventStage { Ongoing, Upcoming, Past }
