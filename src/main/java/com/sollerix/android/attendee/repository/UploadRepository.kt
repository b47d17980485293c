/*
 * Holds the web service, UploadApiServices, the database and the preferences instance as private
 * fields; the class declares no methods of its own.
 */
package com.sollerix.android.attendee.repository

import com.ralneno.network.apis.UploadApiServices
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class UploadRepository(
    private val webService: WebService,
    private val uploadApiServices: UploadApiServices,
    private val appDatabase: AppDatabase,
    private val spInstance: SPInstance
)
