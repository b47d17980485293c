/*
 * Reads and rewrites two lookup tables, business functions and business roles, each sorted by
 * name. The read methods return Flows that Room runs again after each change to their table, so a
 * replace reaches collectors with no further call. Each replace wraps a delete and an insert in
 * one transaction, so collectors see the old rows or the new ones, never an empty table in
 * between.
 */
package com.sollerix.android.attendee.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.sollerix.android.attendee.db.models.BusinessFunctionDB
import com.sollerix.android.attendee.db.models.BusinessRoleDB
import kotlinx.coroutines.flow.Flow

/** The business functions and roles that profiles choose from. */
@Dao
abstract class BusinessDao {

    @Query("SELECT * FROM business_function ORDER BY name")
    abstract fun getBusinessFunctions(): Flow<List<BusinessFunctionDB>>

    @Query("SELECT * FROM business_role ORDER BY name")
    abstract fun getBusinessRoles(): Flow<List<BusinessRoleDB>>

    /**
     * No conflict strategy is set, so a code already in the table, or repeated in the list, aborts
     * the insert; inside a replace transaction that also undoes the delete.
     */
    @Insert
    abstract suspend fun insertBusinessFunctions(functions: List<BusinessFunctionDB>)

    @Insert
    abstract suspend fun insertBusinessRoles(roles: List<BusinessRoleDB>)

    @Query("DELETE FROM business_function")
    abstract suspend fun deleteBusinessFunctions()

    @Query("DELETE FROM business_role")
    abstract suspend fun deleteBusinessRoles()

    /** Keeps exactly the given functions. */
    @Transaction
    open suspend fun replaceBusinessFunctions(functions: List<BusinessFunctionDB>) {
        deleteBusinessFunctions()
        insertBusinessFunctions(functions)
    }

    /** Keeps exactly the given roles. */
    @Transaction
    open suspend fun replaceBusinessRoles(roles: List<BusinessRoleDB>) {
        deleteBusinessRoles()
        insertBusinessRoles(roles)
    }
}
