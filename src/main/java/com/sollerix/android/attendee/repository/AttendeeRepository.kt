package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.AttendeeApiService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.db.AppDatabase

class AttendeeRepository(
    private val appDatabase: AppDatabase,
    private val eventApiService: EventApiService,
    private val attendeeApiService: AttendeeApiService
)
