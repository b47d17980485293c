/*
 * Streams a group's members, or a single member, from the database, and refreshes a group's
 * members from the server. Stored members are keyed by a local id built from the group id and the
 * member id.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow

/** Community groups' members, fetched from the server and kept on the device. */
class CommunityGroupMemberRepository(
    private val database: AppDatabase,
    private val api: CommunityApiService,
    private val spInstance: SPInstance
) {

    fun getMembers(groupId: Long): Flow<List<GroupMember>> = database.communityGroupDao().getMembers(groupId)

    /**
     * localId has the "groupId-id" form that fetchMembers builds.
     */
    fun getMember(localId: String): Flow<GroupMember> = database.communityGroupDao().getMember(localId)

    /** Replaces the group's stored members with the server's. */
    suspend fun fetchMembers(groupId: Long) {
        // The local id joins the group id and member id with a dash, so group 12 and member 7 give
        // "12-7", and the same person in two groups makes two rows.
        val members = api.getGroupMembers(groupId).requireValue()
            .map { it.copy(localId = "${it.groupId}-${it.id}") }
        // Replacing by groupId leaves other groups' members in place.
        database.communityGroupDao().replaceMembers(groupId, members)
    }
}
