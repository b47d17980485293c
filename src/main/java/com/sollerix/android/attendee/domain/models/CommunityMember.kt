package com.sollerix.android.attendee.domain.models

import com.sollerix.android.attendee.db.models.AddressDB
import com.sollerix.android.attendee.model.CodeNameStringDB
import com.sollerix.android.attendee.utils.SPInstance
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
    val phoneNumber: String? = null,
    val address: AddressDB? = null,
    val industry: CodeNameStringDB? = null,
    val businessFunction: CodeNameStringDB? = null,
    val businessRole: CodeNameStringDB? = null,
    /** False when the member keeps the profile to themselves. */
    val displayProfile: Boolean = true
) {
    /** Whether the signed-in user may see this member's profile details. */
    fun isDisplayProfile(spInstance: SPInstance) = displayProfile || spInstance.user?.id == userId
}
