package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class CommunityGroupRepository(
    private val database: AppDatabase,
    private val api: CommunityApiService,
    private val spInstance: SPInstance
)
