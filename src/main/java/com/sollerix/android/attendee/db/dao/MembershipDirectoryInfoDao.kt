/*
 * Stores one row of directory switches per organisation, keyed by orgId: insert replaces an
 * organisation's earlier row, and the Flow emits null until one is stored.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollerix.android.attendee.db.models.MembershipDirectoryInfoDB
import kotlinx.coroutines.flow.Flow

@Dao
interface MembershipDirectoryInfoDao {

    @Query("SELECT * FROM membership_directory_info WHERE orgId = :orgId")
    fun getMembershipDirectoryInfoFlow(orgId: Long): Flow<MembershipDirectoryInfoDB?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: MembershipDirectoryInfoDB)
}
