package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.AppDatabase

/** The community posts (live wall). */
class LiveWallRepository(
    private val appDatabase: AppDatabase,
    private val communityApiService: CommunityApiService
)
