/*
 * Stores an organisation as a Room entity in the organization table, keyed by id. The three
 * getters hand back the nullable directory flags unchanged and apply no default.
 */
package com.sollerix.android.attendee.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An organisation the user belongs to or follows. member is true when the user holds a membership
 * in it. The three directory flags are null when the server sent none. isCurrent marks the one the app shows.
 */
@Entity(tableName = "organization")
data class Organization(
    @PrimaryKey val id: Long = 0,
    val name: String = "",
    val member: Boolean = false,
    val communityDirectory: Boolean? = null,
    val showViewAllMember: Boolean? = null,
    val showViewAllOrgMember: Boolean? = null,
    val isCurrent: Boolean = false
) {
    /**
     * Returns null, not false, when the server sent no flag, so each caller must choose its own
     * fallback.
     */
    fun getCommunityDirectoryFlag(): Boolean? = communityDirectory

    fun getShowViewAllMemberFlag(): Boolean? = showViewAllMember

    fun getShowViewAllOrgMemberFlag(): Boolean? = showViewAllOrgMember
}
