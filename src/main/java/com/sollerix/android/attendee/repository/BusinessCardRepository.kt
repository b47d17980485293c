package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase

class BusinessCardRepository(
    private val appDatabase: AppDatabase,
    private val service: WebService
)
