/*
 * Keeps two caches, groups per community and members per group, each sorted by name and served as
 * Flows that emit again after table changes. Each replace method deletes by the parent id and
 * inserts the new rows in one transaction. A group or member missing from the new list is gone
 * afterwards, while rows under other communities or groups stay untouched.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sollerix.android.attendee.domain.models.CommunityGroup
import com.sollerix.android.attendee.model.GroupMember
import kotlinx.coroutines.flow.Flow

/** Communities' groups and the groups' members. */
@Dao
abstract class CommunityGroupDao {

    @Query("SELECT * FROM community_group WHERE communityId = :communityId ORDER BY name")
    abstract fun getGroups(communityId: Long): Flow<List<CommunityGroup>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertGroups(groups: List<CommunityGroup>)

    @Query("DELETE FROM community_group WHERE communityId = :communityId")
    abstract suspend fun deleteGroups(communityId: Long)

    /** Keeps exactly the given groups of the community. */
    @Transaction
    open suspend fun replaceGroups(communityId: Long, groups: List<CommunityGroup>) {
        deleteGroups(communityId)
        insertGroups(groups)
    }

    @Query("SELECT * FROM group_member WHERE groupId = :groupId ORDER BY fullName")
    abstract fun getMembers(groupId: Long): Flow<List<GroupMember>>

    /**
     * Looks a member up by its string localId, not by group, so it finds the row whatever group it
     * belongs to; the Flow emits again after each change to group_member.
     */
    @Query("SELECT * FROM group_member WHERE localId = :localId")
    abstract fun getMember(localId: String): Flow<GroupMember>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMembers(members: List<GroupMember>)

    @Query("DELETE FROM group_member WHERE groupId = :groupId")
    abstract suspend fun deleteMembers(groupId: Long)

    /** Keeps exactly the given members of the group. */
    @Transaction
    open suspend fun replaceMembers(groupId: Long, members: List<GroupMember>) {
        deleteMembers(groupId)
        insertMembers(members)
    }
}
