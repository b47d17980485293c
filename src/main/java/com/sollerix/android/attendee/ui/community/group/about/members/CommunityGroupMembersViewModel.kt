/*
 * Feeds CommunityGroupMembersFragment: the list comes from the group member repository's flow for
 * a group id, and a refresh fetches that group's members through the same repository.
 */
package com.sollerix.android.attendee.ui.community.group.about.members

import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModelV2
import kotlinx.coroutines.flow.Flow

/** A community group's members (asked with the group's id), fetched from the server on every refresh. */
class CommunityGroupMembersViewModel(
    private val repository: CommunityGroupMemberRepository,
    communityMemberRepository: CommunityMemberRepository,
    rolePermissionRepository: RolePermissionRepository
) : BaseListViewModelV2<Long>() {

    /**
     * Reads by group id alone; the community id is not part of this query.
     */
    override fun queryLocal(value: Long): Flow<List<GroupMember>> = repository.getMembers(value)

    /**
     * Answers true whenever fetchMembers returns; forceRefresh is ignored, and failures surface as
     * exceptions.
     */
    override suspend fun queryRemote(value: Long, forceRefresh: Boolean): Boolean {
        repository.fetchMembers(value)
        return true
    }
}
