/*
 * Reads and upserts cached events per organisation.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollerix.android.attendee.domain.models.Event
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {

    /** An organisation's events in the given stages; a null isRegistered takes both, and events to be defined only when asked. */
    @Query(
        "SELECT * FROM event WHERE orgId = :orgId AND stage IN (:stages) " +
            "AND (:isRegistered IS NULL OR registered = :isRegistered) AND (:isToDefineEvent OR startDateTime IS NOT NULL)"
    )
    /**
     * Example: one stage, isRegistered null and isToDefineEvent false return that stage's events
     * that have a start time, registered or not; an empty stages list matches no event.
     */
    fun getEvents(orgId: Long, stages: List<String>, isRegistered: Boolean?, isToDefineEvent: Boolean): Flow<List<Event>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<Event>)
}
