/*
 * A plain class holding a WebService. It extends nothing and has no members.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.api.service.WebService

class UserBlockStatusViewModelDelegate(
    private val webService: WebService
)
