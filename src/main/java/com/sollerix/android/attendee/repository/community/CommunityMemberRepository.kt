/*
 * Keeps a community's members on the device in lists split by the isBanned flag. Reads stream from
 * the database, and fetches replace one list with the server's. A ban change goes to the server
 * first, and the stored member is updated only afterwards.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow

/** Communities' members, fetched from the server and kept on the device. */
class CommunityMemberRepository(
    private val database: AppDatabase,
    private val communityApiService: CommunityApiService,
    private val spInstance: SPInstance
) {

    /**
     * isBanned, whether null, true or false, is passed to the DAO as is. The same value picks the
     * list that fetchMembers replaces, so readers and fetches should pass the same value.
     */
    fun getMembers(communityId: Long, isBanned: Boolean?): Flow<List<CommunityMember>> =
        database.communityMemberDao().getMembers(communityId, isBanned)

    /**
     * localId has the "communityId-id" form that fetchMembers builds.
     */
    fun getMember(localId: String): Flow<CommunityMember> = database.communityMemberDao().getMember(localId)

    /** Replaces the stored list that isBanned names with the server's. */
    suspend fun fetchMembers(communityId: Long, isBanned: Boolean?) {
        // Local ids join the community id and user id, so community 3 and user 40 give "3-40".
        val members = communityApiService.getMembers(communityId, isBanned).requireValue()
            .map { it.copy(localId = "${it.communityId}-${it.id}") }
        // isBanned is passed along so that only the matching list is replaced.
        database.communityMemberDao().replaceAll(communityId, isBanned, members)
    }

    /** Bans or unbans the user on the server, then moves the stored member to the matching list. */
    suspend fun setBanned(communityId: Long, userId: Long, isBanned: Boolean) {
        // A ban sends the user id in a map body; an unban passes it as a plain argument.
        if (isBanned) {
            communityApiService.banMember(communityId, mapOf("userId" to userId)).requireValue()
        } else {
            communityApiService.unbanMember(communityId, userId).requireValue()
        }
        // Runs only after requireValue returns, so if the server call throws, the stored member
        // keeps its list.
        database.communityMemberDao().setBanned(communityId, userId, isBanned)
    }
}
