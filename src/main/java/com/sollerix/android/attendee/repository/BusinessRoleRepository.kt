/*
 * Keeps business roles in the database: getBusinessRoles streams the stored rows, and
 * fetchBusinessRoles replaces them with the server's list, which readers of the stream then
 * receive.
 */
package com.sollerix.android.attendee.repository

import com.ralneno.network.apis.BusinessApiServices
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.db.models.BusinessRoleDB
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow

/** The business roles from the server, kept in the database. */
class BusinessRoleRepository(
    private val appDatabase: AppDatabase,
    private val businessApiServices: BusinessApiServices,
    private val spInstance: SPInstance
) {

    fun getBusinessRoles(): Flow<List<BusinessRoleDB>> = appDatabase.businessDao().getBusinessRoles()

    suspend fun fetchBusinessRoles() {
        // requireValue runs before the replace, so if it throws the stored roles are left
        // untouched.
        appDatabase.businessDao().replaceBusinessRoles(businessApiServices.getBusinessRoles().requireValue())
    }
}
