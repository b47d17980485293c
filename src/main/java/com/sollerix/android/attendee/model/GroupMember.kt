package com.sollerix.android.attendee.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sollerix.android.attendee.db.models.AddressDB
import com.sollerix.android.attendee.db.models.ValueStringDB
import com.sollerix.android.attendee.utils.SPInstance

/** A member of a community group, as the group's member screens show it; [localId] is the key on the device. */
@Entity(tableName = "group_member")
data class GroupMember(
    @PrimaryKey val localId: String = "",
    val id: Long = 0,
    val userId: Long = 0,
    val groupId: Long = 0,
    val fullName: String = "",
    val companyName: String? = null,
    val positionTitle: String? = null,
    val emailAddress: ValueStringDB? = null,
    val phoneNumber: ValueStringDB? = null,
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
