/*
 * Holds individual directory members per organisation, with the same featured flag and highest-id
 * lists as the corporate member cache. replaceFeatured clears the flag for the organisation and
 * upserts the given rows in one transaction, so members left out stay stored but are no longer
 * featured.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MembershipDirectoryDao {

    @Query("SELECT * FROM membership_directory_member WHERE orgId = :orgId AND featured = 1 ORDER BY id DESC LIMIT :limit")
    abstract fun getFeaturedMembers(orgId: Long, limit: Int): Flow<List<MembershipDirectoryKt>>

    @Query("SELECT * FROM membership_directory_member WHERE orgId = :orgId ORDER BY id DESC LIMIT :limit")
    abstract fun getNewestMembers(orgId: Long, limit: Int): Flow<List<MembershipDirectoryKt>>

    /**
     * The writes here are plain functions, not suspend ones; the database is built without
     * main-thread queries allowed, so Room throws if these three are called on the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(members: List<MembershipDirectoryKt>)

    @Query("UPDATE membership_directory_member SET featured = 0 WHERE orgId = :orgId")
    abstract fun clearFeatured(orgId: Long)

    /** Makes the given members the organisation's featured ones. */
    @Transaction
    open fun replaceFeatured(orgId: Long, members: List<MembershipDirectoryKt>) {
        clearFeatured(orgId)
        insertAll(members)
    }
}
