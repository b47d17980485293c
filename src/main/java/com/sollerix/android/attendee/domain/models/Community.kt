package com.sollerix.android.attendee.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A community of an organisation. */
@Entity(tableName = "community")
data class Community(
    @PrimaryKey val id: Long = 0,
    val organizationId: Long = 0,
    val name: String = "",
    /** When the community was created, as the server writes it (ISO 8601). */
    val createdAt: String = ""
)
