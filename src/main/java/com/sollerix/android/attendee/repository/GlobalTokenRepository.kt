package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.WebService

/** Fetches and authorizes the global token that signs the user in on another node. */
class GlobalTokenRepository(
    private val webService: WebService
)
