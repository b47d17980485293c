package com.sollerix.android.attendee.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A member listed in an organisation's membership directory. Higher ids joined later; featured members are
 * the ones the organisation puts forward.
 */
@Entity(tableName = "membership_directory_member")
data class MembershipDirectoryKt(
    @PrimaryKey val id: Long = 0,
    val orgId: Long = 0,
    val firstName: String = "",
    val lastName: String = "",
    val companyName: String? = null,
    val positionTitle: String? = null,
    val featured: Boolean = false
)
