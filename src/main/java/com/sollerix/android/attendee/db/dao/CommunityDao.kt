/*
 * Caches communities per organisation and serves them as Flows that emit again whenever the
 * community table changes. replaceAll clears only the given organisation's rows before writing the
 * new list, in one transaction, so other organisations' rows are left as they are.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sollerix.android.attendee.domain.models.Community
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommunityDao {

    @Query("SELECT * FROM community WHERE organizationId = :orgId")
    abstract fun getCommunities(orgId: Long): Flow<List<Community>>

    @Query("SELECT * FROM community WHERE id = :id")
    abstract fun getCommunity(id: Long): Flow<Community?>

    /**
     * REPLACE overwrites a stored row that clashes on a key, instead of failing the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(communities: List<Community>)

    @Query("DELETE FROM community WHERE organizationId = :orgId")
    abstract suspend fun deleteAll(orgId: Long)

    /** Keeps exactly the given communities of the organisation. */
    @Transaction
    open suspend fun replaceAll(orgId: Long, communities: List<Community>) {
        deleteAll(orgId)
        insertAll(communities)
    }
}
