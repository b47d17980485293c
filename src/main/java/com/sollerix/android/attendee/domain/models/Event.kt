package com.sollerix.android.attendee.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.utils.SPInstance
import org.joda.time.DateTime
import java.util.Date

/**
 * An event of an organisation as the signed-in user sees it: whether they registered for it and liked it.
 * The start and end are ISO-8601 instants; an event whose date is still to be defined has no start.
 */
@Entity(tableName = "event")
data class Event(
    @PrimaryKey val id: Long = 0,
    val orgId: Long = 0,
    val title: String = "",
    val startDateTime: String? = null,
    val endDateTime: String? = null,
    val timeZone: String? = null,
    val stage: EventStage = EventStage.Upcoming,
    val registered: Boolean = false,
    val liked: Boolean = false
) {
    /** The start as an instant (the same for every setting of [spInstance]); null while the date is to be defined. */
    fun getStartDateTime(spInstance: SPInstance): Date? = startDateTime?.let { DateTime(it).toDate() }
}
