package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.db.AppDatabase

class CorporateMemberRepository(
    private val appDatabase: AppDatabase,
    private val service: CorporateMemberApiService
)
