/*
 * Streams an organisation's communities, or one community, from the database. It refreshes them
 * from the server at most once per organisation per instance unless forced. fetchedOrgIds is the
 * only state, and it lives in memory, so a new instance fetches again.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow

/** The organisations' communities, kept on the device and fetched from the server. */
class CommunityRepository(
    private val api: CommunityApiService,
    private val database: AppDatabase,
    private val spInstance: SPInstance
) {

    /** Organisations whose communities were fetched since the app started. */
    private val fetchedOrgIds = mutableSetOf<Long>()

    fun getCommunities(orgId: Long): Flow<List<Community>> = database.communityDao().getCommunities(orgId)

    fun getCommunity(id: Long): Flow<Community?> = database.communityDao().getCommunity(id)

    /**
     * Replaces the organisation's stored communities with the server's; without forceRefresh only the first
     * time. Returns whether it fetched.
     */
    suspend fun fetchCommunities(orgId: Long, forceRefresh: Boolean): Boolean {
        // For example, fetchCommunities(4, false) fetches and returns true, a second such call
        // returns false, and fetchCommunities(4, true) fetches again.
        if (!forceRefresh && orgId in fetchedOrgIds) return false
        database.communityDao().replaceAll(orgId, api.getCommunities(orgId).requireValue())
        // The id is recorded only after the replace, so if the request throws, the next call can
        // retry.
        fetchedOrgIds += orgId
        return true
    }
}
