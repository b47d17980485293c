/*
 * Reads and writes cached community info per organisation.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollerix.android.attendee.domain.models.CommunityInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface CommunityInfoDao {

    /**
     * A null communityId makes the first branch true, so every row of the organisation comes back;
     * a value narrows the list to that one id, or to nothing if it is not cached.
     */
    @Query("SELECT * FROM community_info WHERE orgId = :orgId AND (:communityId IS NULL OR id = :communityId)")
    fun getCommunityInfoList(orgId: Long, communityId: Long?): Flow<List<CommunityInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(infos: List<CommunityInfo>)
}
