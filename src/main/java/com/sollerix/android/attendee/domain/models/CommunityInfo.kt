/*
 * A Room row for the community_info table, whose status string alone decides activity through a
 * single exact comparison.
 */
package com.sollerix.android.attendee.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A community of an organisation as the start sees it: whether it is active decides the Community entry.
 */
@Entity(tableName = "community_info")
data class CommunityInfo(
    @PrimaryKey val id: Long = 0,
    val orgId: Long = 0,
    val name: String = "",
    val status: String = ""
) {
    /**
     * The comparison is case-sensitive, so "active" or any other spelling counts as inactive.
     */
    fun isCommunityActive(): Boolean = status == STATUS_ACTIVE

    companion object {
        const val STATUS_ACTIVE = "ACTIVE"
    }
}
