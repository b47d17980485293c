package com.sollerix.android.attendee.repository

import android.app.Application
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class EventRepository(
    private val appDatabase: AppDatabase,
    private val eventApiService: EventApiService,
    private val eventTypeApiService: EventTypeApiService,
    private val eventTagApiService: EventTagApiService,
    private val spInstance: SPInstance,
    private val application: Application
)
