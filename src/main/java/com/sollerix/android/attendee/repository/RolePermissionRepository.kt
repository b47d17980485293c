/*
 * Fetches the user's role permission for a community from the server, using the organisation id
 * that currentOrgId reads from the preferences.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.domain.models.RolePermission
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.currentOrgId

/**
 * The permission is returned to the caller and never written to the database, so every call is a
 * request. currentOrgId is read at call time, so changing the current organisation changes the
 * next request.
 */
class RolePermissionRepository(
    private val appDatabase: AppDatabase,
    private val service: OrganizationApiService,
    private val spInstance: SPInstance
) {

    /** The signed-in user's role in a community of the current organisation. */
    suspend fun fetchRolePermission(communityId: Long): RolePermission =
        service.getRolePermission(spInstance.currentOrgId, communityId).requireValue()
}
