/*
 * Holds the server's event record, which parcels as JSON through GsonParcelable and is rebuilt by
 * its CREATOR. The start and end times stay as text until getStartTime or getEndTime parses them
 * through toDateTime, in the event's own time zone. EventDirectorySetting carries the raw
 * visibility string for the attendee directory.
 */
package com.sollerix.android.attendee.models

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * An event as the server sends it. status is the user's registration status for it ("Checkedin", "AwaitingPayment",
 * ...). Times are ISO-8601 texts in the event's time zone. Fields read from Java are JvmFields.
 */
class Event : GsonParcelable() {
    @JvmField var id: Long = 0
    @JvmField var title: String? = null
    @JvmField var status: String = ""
    @JvmField var isGdprActivated: Boolean = false
    @JvmField var agendaItemCount: Int = 0
    @JvmField var speakerCount: Int = 0
    @JvmField var exhibitorCount: Int = 0
    @JvmField var sponsorCount: Int = 0
    @JvmField var organizerCount: Int = 0
    @JvmField var about: String = ""
    @JvmField var location: Location = Location()
    @JvmField var organization: Organization = Organization()
    @JvmField var template: EventTemplate? = null
    @JvmField var eventDirectorySetting: EventDirectorySetting? = null
    @JvmField var startTime: String? = null
    @JvmField var endTime: String? = null
    @JvmField var timeZone: String? = null
    @JvmField var allowOnlinePayment: Boolean = false
    /** How the event is joined online ("zoom", "link", "networking"), and the zoom or link address. */
    @JvmField var subtype: String? = null
    @JvmField var externalUrl: String? = null

    fun getStartTime(context: Context): DateTime? = toDateTime(startTime)

    fun getEndTime(context: Context): DateTime? = toDateTime(endTime)

    /**
     * Returns null for a null, empty or blank text. Otherwise it parses the ISO-8601 text with the
     * event's zone, or with the device's default zone when timeZone is null. An unknown zone id
     * makes DateTimeZone.forID throw. A text without an offset is read as local time in that zone.
     * A text with an offset keeps its instant and is shown in the zone.
     */
    private fun toDateTime(text: String?): DateTime? {
        if (text.isNullOrBlank()) return null
        val zone = timeZone?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault()
        return DateTime(text, zone)
    }

    companion object {
        @JvmField val CREATOR = gsonCreator<Event>()
    }
}

/** Whether the event's attendee directory is shown (`Show`) or hidden. */
class EventDirectorySetting(
    val visibility: String? = null
)
