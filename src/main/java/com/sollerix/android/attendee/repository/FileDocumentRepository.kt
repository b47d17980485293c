/*
 * Holds a FileApiService, an EventApiService and the database as private fields; the class
 * declares no methods of its own.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.FileApiService
import com.sollerix.android.attendee.db.AppDatabase

class FileDocumentRepository(
    private val fileApiService: FileApiService,
    private val eventApiService: EventApiService,
    private val appDatabase: AppDatabase
)
