/*
 * Holds a WebService as its only field; no methods are declared.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.WebService

class SuggestedRepository(
    private val webService: WebService
)
