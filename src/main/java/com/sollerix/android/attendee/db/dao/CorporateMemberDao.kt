/*
 * Caches an organisation's corporate members and serves its featured ones and its highest-id ones,
 * each capped by a limit. Being featured is a flag on the row, so replaceFeatured first clears it
 * for the whole organisation and then upserts the given rows, in one transaction. Rows left out of
 * the new list keep their data but stop being featured.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sollerix.android.attendee.model.CorporateMember
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CorporateMemberDao {

    /**
     * limit applies after sorting: with ids 10, 7, 4 and 2 featured and a limit of 3, the Flow
     * emits 10, 7 and 4.
     */
    @Query("SELECT * FROM corporate_member WHERE orgId = :orgId AND featured = 1 ORDER BY id DESC LIMIT :limit")
    abstract fun getFeaturedCorporateMembers(orgId: Long, limit: Int): Flow<List<CorporateMember>>

    @Query("SELECT * FROM corporate_member WHERE orgId = :orgId ORDER BY id DESC LIMIT :limit")
    abstract fun getNewestCorporateMembers(orgId: Long, limit: Int): Flow<List<CorporateMember>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(members: List<CorporateMember>)

    @Query("UPDATE corporate_member SET featured = 0 WHERE orgId = :orgId")
    abstract suspend fun clearFeatured(orgId: Long)

    /** Makes the given companies the organisation's featured ones. */
    @Transaction
    open suspend fun replaceFeatured(orgId: Long, members: List<CorporateMember>) {
        clearFeatured(orgId)
        insertAll(members)
    }
}
