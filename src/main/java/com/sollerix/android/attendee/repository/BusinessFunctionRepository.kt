/*
 * Keeps business functions in the database: getBusinessFunctions streams the stored rows, and
 * fetchBusinessFunctions replaces them with the server's list, which then shows up in that stream.
 */
package com.sollerix.android.attendee.repository

import com.ralneno.network.apis.BusinessApiServices
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.db.models.BusinessFunctionDB
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow

/** The business functions from the server, kept in the database. */
class BusinessFunctionRepository(
    private val appDatabase: AppDatabase,
    private val businessApiServices: BusinessApiServices,
    private val spInstance: SPInstance
) {

    fun getBusinessFunctions(): Flow<List<BusinessFunctionDB>> = appDatabase.businessDao().getBusinessFunctions()

    suspend fun fetchBusinessFunctions() {
        // The value is taken with requireValue before the replace, so if it throws the stored rows
        // stay as they were.
        appDatabase.businessDao().replaceBusinessFunctions(businessApiServices.getBusinessFunctions().requireValue())
    }
}
