/*
 * Passes a profile privacy request straight to the web service.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.model.ProfilePrivacy
import io.reactivex.Single

/** Which parts of a profile its owner shows. */
class ProfilePrivacyRepository(
    private val webService: WebService
) {
    /**
     * The Single keeps its response wrapper and has no scheduler or requireValue, so the caller
     * subscribes and unwraps it.
     */
    fun getProfilePrivacy(userId: Long): Single<GenericApiResponse<ProfilePrivacy>> =
        webService.getProfilePrivacy(userId)
}
