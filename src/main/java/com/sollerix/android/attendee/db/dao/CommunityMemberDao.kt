/*
 * Caches each community's members with a banned flag, so one table serves both the member list and
 * the banned list. Reads and deletes take isBanned as a nullable filter, and setBanned moves a
 * user between the two lists by flipping the flag in place.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sollerix.android.attendee.domain.models.CommunityMember
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommunityMemberDao {

    /** A community's members; with isBanned set, only the banned or only the others. */
    @Query("SELECT * FROM community_member WHERE communityId = :communityId AND (:isBanned IS NULL OR isBanned = :isBanned) ORDER BY fullName")
    abstract fun getMembers(communityId: Long, isBanned: Boolean?): Flow<List<CommunityMember>>

    @Query("SELECT * FROM community_member WHERE localId = :localId")
    abstract fun getMember(localId: String): Flow<CommunityMember>

    /**
     * Matches on community and user id together; a user with no cached row in that community is
     * left unchanged.
     */
    @Query("UPDATE community_member SET isBanned = :isBanned WHERE communityId = :communityId AND userId = :userId")
    abstract suspend fun setBanned(communityId: Long, userId: Long, isBanned: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(members: List<CommunityMember>)

    @Query("DELETE FROM community_member WHERE communityId = :communityId AND (:isBanned IS NULL OR isBanned = :isBanned)")
    abstract suspend fun deleteAll(communityId: Long, isBanned: Boolean?)

    /** Keeps exactly the given members of the list that isBanned names. */
    @Transaction
    open suspend fun replaceAll(communityId: Long, isBanned: Boolean?, members: List<CommunityMember>) {
        // Example: isBanned = true deletes only that community's banned rows, so refreshing the
        // banned list keeps the other members; null clears both lists first.
        deleteAll(communityId, isBanned)
        insertAll(members)
    }
}
