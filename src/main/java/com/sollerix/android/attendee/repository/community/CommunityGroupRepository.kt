/*
 * Streams a community's groups from the database and refreshes them from the server. Readers of
 * getGroups see the new list once fetchGroups has written it.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.domain.models.CommunityGroup
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow

/** Communities' groups, fetched from the server and kept on the device. */
class CommunityGroupRepository(
    private val database: AppDatabase,
    private val api: CommunityApiService,
    private val spInstance: SPInstance
) {

    fun getGroups(communityId: Long): Flow<List<CommunityGroup>> = database.communityGroupDao().getGroups(communityId)

    /** Replaces the community's stored groups with the server's. */
    suspend fun fetchGroups(communityId: Long) {
        // The server list is unwrapped before the replace, so if requireValue throws, the
        // community's stored groups stay. The replace is keyed by communityId, leaving other
        // communities' groups untouched.
        database.communityGroupDao().replaceGroups(communityId, api.getGroups(communityId).requireValue())
    }
}
