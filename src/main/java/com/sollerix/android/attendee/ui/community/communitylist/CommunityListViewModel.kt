/*
 * Feeds a community list screen from two sides: queryRemote asks the repository to fetch
 * communities for the stored current organization, and queryLocal streams the stored list for
 * whichever organization is current, filtered by search text. setSearch pushes text into a shared
 * flow that queryLocal combines with that list. Neither method reads the Boolean parameter.
 */
package com.sollerix.android.attendee.ui.community.communitylist

import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModelV2
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.currentOrgId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CommunityListViewModel(
    private val organizationRepository: OrganizationRepository,
    internal val communityRepository: CommunityRepository,
    private val spInstance: SPInstance
) : BaseListViewModelV2<Boolean>() {

    /**
     * With no replay, text emitted while nothing collects is dropped, so queryLocal seeds an empty
     * search with onStart.
     */
    internal val search: MutableSharedFlow<String> = MutableSharedFlow()

    fun setSearch(value: String) {
        viewModelScope.launch {
            search.emit(value)
        }
    }

    override fun queryLocal(value: Boolean): Flow<List<Community>> {
        // flatMapLatest drops the previous organization's query when the id changes, and
        // distinctUntilChanged keeps a repeated id from restarting it. Filtering is
        // case-insensitive, so "art" matches both "Art Club" and "Smart Devs".
        return organizationRepository.appDatabase.organizationDao().currentOrgId
            .distinctUntilChanged()
            .flatMapLatest { orgId ->
                combine(search.onStart { emit("") }, communityRepository.getCommunities(orgId).map {
                    // Highest id first, so ids 3, 7 and 5 come out as 7, 5 and 3.
                    it.sortedByDescending { community -> community.id }
                }, transform = { searchString, communities ->
                    communities.filter { it.name.contains(searchString, true) }
                })

            }
    }

    override suspend fun queryRemote(value: Boolean, forceRefresh: Boolean): Boolean {
        val orgId = spInstance.currentOrgId
        // Values -1 and 0 both mean no organization is set; the method then returns false without
        // asking the repository.
        if (orgId == -1L || orgId == 0L) return false
        return communityRepository.fetchCommunities(orgId, forceRefresh)
    }

}
