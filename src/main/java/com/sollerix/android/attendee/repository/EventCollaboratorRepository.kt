/*
 * Holds an EventApiService and the database as private fields; no methods are declared.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.db.AppDatabase

class EventCollaboratorRepository(
    private val eventApiService: EventApiService,
    private val appDatabase: AppDatabase
)
