/*
 * Caches organisations and exposes the one flagged isCurrent, both as a row and as its id.
 * replaceAll empties the table before writing, in one transaction, so afterwards the current
 * organisation is whichever new row carries the flag.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sollerix.android.attendee.model.Organization
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrganizationDao {

    @Query("SELECT * FROM organization WHERE isCurrent = 1 LIMIT 1")
    abstract fun getCurrentOrganization(): Flow<Organization?>

    /** The current organisation's id, -1 while there is none. */
    @get:Query("SELECT COALESCE((SELECT id FROM organization WHERE isCurrent = 1 LIMIT 1), -1)")
    abstract val currentOrgId: Flow<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(organizations: List<Organization>)

    @Query("DELETE FROM organization")
    abstract suspend fun deleteAll()

    /** Keeps exactly the given organisations. */
    @Transaction
    open suspend fun replaceAll(organizations: List<Organization>) {
        deleteAll()
        insertAll(organizations)
    }
}
