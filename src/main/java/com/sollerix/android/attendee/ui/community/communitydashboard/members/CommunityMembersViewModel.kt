/*
 * Supplies CommunityMembersFragment's list: the local flow and the remote fetch both take the
 * community id and the optional isBanned filter from the same CommunityMemberParams.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members

import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModelV2
import kotlinx.coroutines.flow.Flow

/** A community's participants (or its banned ones), fetched from the server on every refresh. */
class CommunityMembersViewModel(
    private val communityMemberRepository: CommunityMemberRepository
) : BaseListViewModelV2<CommunityMemberParams>() {

    override fun queryLocal(value: CommunityMemberParams): Flow<List<CommunityMember>> =
        communityMemberRepository.getMembers(value.communityId, value.isBanned)

    /**
     * Returns true whenever the fetch returns normally; forceRefresh plays no part, and a thrown
     * exception propagates.
     */
    override suspend fun queryRemote(value: CommunityMemberParams, forceRefresh: Boolean): Boolean {
        communityMemberRepository.fetchMembers(value.communityId, value.isBanned)
        return true
    }
}
