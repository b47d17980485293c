/*
 * Holds the database and a GamificationApiService as private fields; no methods are declared.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.GamificationApiService
import com.sollerix.android.attendee.db.AppDatabase

class GamificationRepository(
    private val appDatabase: AppDatabase,
    private val api: GamificationApiService
)
