package com.sollerix.android.attendee.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A group inside a community. */
@Entity(tableName = "community_group")
data class CommunityGroup(
    @PrimaryKey val id: Long = 0,
    val communityId: Long = 0,
    val name: String = "",
    val description: String? = null
)
