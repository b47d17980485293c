package com.sollerix.android.attendee.models

/** A section of an event's page ("agenda", "speakers", "exhibitors", "collaborators", or a "custom" page). */
class EventDashboardSection(
    @JvmField val eventSectionType: String = "",
    @JvmField val title: String = "",
    @JvmField val isVisible: Boolean = false,
    val url: String? = null
)
