/*
 * Loads the dashboard pair only once. The role permission is fetched in parallel while the
 * community is read from local storage; if it is missing, the communities of the current
 * organisation are fetched and the community is read again. Both results are published together,
 * and any failure, including a community still missing after the fetch, goes to onError. setBanned
 * sends ban changes and keeps server refusals, reported by code, apart from other failures.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.api.response.ApiException
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.domain.models.RolePermission
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.currentOrgId
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The dashboard's community and the signed-in user's role in it, once both are known. */
class CommunityViewModel(
    private val communityRepository: CommunityRepository,
    private val rolePermissionRepository: RolePermissionRepository,
    private val spInstance: SPInstance,
    private val communityMemberRepository: CommunityMemberRepository
) : BaseViewModel() {

    private val _dashboard = MutableLiveData<Pair<Community, RolePermission>>()
    val dashboard: LiveData<Pair<Community, RolePermission>> get() = _dashboard

    fun load(communityId: Long) {
        // Skips when a dashboard is already published or a load is running, so recreating the view
        // does not fetch again. After a failure neither condition holds, so calling again retries.
        if (_dashboard.value != null || loading.value == true) return
        loading.value = true
        viewModelScope.launch {
            try {
                // coroutineScope makes the async fetch a child, so if the community lookup throws,
                // the role fetch is cancelled and the exception reaches the catch below.
                _dashboard.value = coroutineScope {
                    val rolePermission = async { rolePermissionRepository.fetchRolePermission(communityId) }
                    // Opened straight from the start, the community may not be stored yet.
                    if (communityRepository.getCommunity(communityId).first() == null) {
                        communityRepository.fetchCommunities(spInstance.currentOrgId, false)
                    }
                    // Read again after the fetch. A null here means the fetch did not store this
                    // community, and it becomes an IllegalStateException reported through onError.
                    val community = communityRepository.getCommunity(communityId).first()
                        ?: throw IllegalStateException("no community $communityId")
                    // await rethrows a failed role fetch, which then also goes to onError and
                    // leaves the dashboard unpublished.
                    community to rolePermission.await()
                }
            } catch (e: Exception) {
                onError(e)
            }
            // Runs after both success and failure, because the catch does not rethrow.
            loading.value = false
        }
    }

    /** Bans or unbans a member (for admins); the member lists follow the stored members. */
    fun setBanned(communityId: Long, userId: Long, isBanned: Boolean) {
        viewModelScope.launch {
            try {
                communityMemberRepository.setBanned(communityId, userId, isBanned)
            } catch (e: ApiException) {
                // ApiException is caught first so that its code takes the onErrorCode path, which
                // the fragment shows as a refusal. Any other exception goes to the general error.
                onErrorCode(e.code)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
