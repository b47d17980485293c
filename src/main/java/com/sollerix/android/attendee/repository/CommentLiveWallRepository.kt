/*
 * Holds the database, the web service and the preferences instance as private fields; the class
 * declares no methods of its own.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class CommentLiveWallRepository(
    private val appDatabase: AppDatabase,
    private val webService: WebService,
    private val spInstance: SPInstance
)
