package com.sollerix.android.attendee.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A participant of a community, as its member screens show it; [localId] is the key on the device. */
@Entity(tableName = "community_member")
data class CommunityMember(
    @PrimaryKey val localId: String = "",
    val id: Long = 0,
    val userId: Long = 0,
    val organizationId: Long = 0,
    val communityId: Long = 0,
    val isTeamMember: Boolean = false,
    val isBanned: Boolean = false,
    val fullName: String = "",
    val companyName: String? = null,
    val positionTitle: String? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null
)
