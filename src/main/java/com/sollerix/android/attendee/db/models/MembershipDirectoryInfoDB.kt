/*
 * Stores an organisation's directory switches, one row per orgId, and turns them into the domain
 * form with plain booleans.
 */
package com.sollerix.android.attendee.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sollerix.android.attendee.domain.models.MembershipDirectoryInfo

/** An organisation's membership-directory switches as stored; a missing switch counts as off. */
@Entity(tableName = "membership_directory_info")
data class MembershipDirectoryInfoDB(
    @PrimaryKey val orgId: Long = 0,
    val showDirectory: Boolean? = null,
    val showIndividualMember: Boolean? = null,
    val showCorporateMember: Boolean? = null
) {
    /**
     * Comparing with == true maps null and false alike to false, so a row with only showDirectory
     * = true gives (true, false, false).
     */
    fun toDomain() = MembershipDirectoryInfo(showDirectory == true, showIndividualMember == true, showCorporateMember == true)
}
