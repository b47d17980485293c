package com.sollerix.android.attendee.repository

import android.content.Context
import com.sollerix.android.attendee.api.service.AgendaApiService
import com.sollerix.android.attendee.utils.SPInstance

class AgendaRepository(
    private val agendaApiService: AgendaApiService,
    private val spInstance: SPInstance,
    private val context: Context
)
