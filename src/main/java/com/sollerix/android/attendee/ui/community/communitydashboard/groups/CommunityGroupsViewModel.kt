/*
 * Backs CommunityGroupsFragment: the list it shows is read from the repository's flow for the
 * community id, and a refresh asks the repository to fetch that community's groups.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups

import com.sollerix.android.attendee.domain.models.CommunityGroup
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModelV2
import kotlinx.coroutines.flow.Flow

/** A community's groups (asked with the community's id), fetched from the server on every refresh. */
class CommunityGroupsViewModel(
    private val communityGroupRepository: CommunityGroupRepository
) : BaseListViewModelV2<Long>() {

    override fun queryLocal(value: Long): Flow<List<CommunityGroup>> = communityGroupRepository.getGroups(value)

    /**
     * forceRefresh is not read, and any exception thrown by the fetch reaches the caller instead
     * of a false result.
     */
    override suspend fun queryRemote(value: Long, forceRefresh: Boolean): Boolean {
        communityGroupRepository.fetchGroups(value)
        return true
    }
}
