/*
 * Keeps the WebService passed to it as a private field.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.WebService

class AttendeeProfileRepository(
    private val webService: WebService
)
