package com.sollerix.android.attendee.repository

import com.ralneno.network.apis.BusinessApiServices
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.utils.SPInstance

class BusinessFunctionRepository(
    private val appDatabase: AppDatabase,
    private val businessApiServices: BusinessApiServices,
    private val spInstance: SPInstance
)
