package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.WebService

/** Which parts of a profile its owner shows. */
class ProfilePrivacyRepository(
    private val webService: WebService
)
