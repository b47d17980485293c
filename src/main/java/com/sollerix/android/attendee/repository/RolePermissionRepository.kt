package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class RolePermissionRepository(
    private val appDatabase: AppDatabase,
    private val service: OrganizationApiService,
    private val spInstance: SPInstance
)
