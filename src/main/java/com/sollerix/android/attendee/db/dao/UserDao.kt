/*
 * Holds a cached user as a single row: getUser emits null while the table is empty, and insert
 * overwrites a stored row that clashes on its key.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollerix.android.attendee.model.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): Flow<User?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)
}
