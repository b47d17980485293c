package com.sollerix.android.attendee.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A company that is a member of an organisation. Higher ids joined later. */
@Entity(tableName = "corporate_member")
data class CorporateMember(
    @PrimaryKey val id: Long = 0,
    val orgId: Long = 0,
    val name: String = "",
    val featured: Boolean = false
)
