/*
 * Offers two routes to the same server list of saved cards. addBusinessCard returns a Single that
 * carries the whole GenericApiResponse, so the caller can read a refusal code.
 * getSavedBusinessCards is a suspend call that unwraps the list with requireValue.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.request.RequestBody
import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.BusinessCard
import io.reactivex.Single

class BusinessCardRepository(
    private val appDatabase: AppDatabase,
    private val service: WebService
) {

    /** Saves that user's business card in the signed-in user's list; a refused save answers with its code. */
    fun addBusinessCard(userId: String, body: RequestBody): Single<GenericApiResponse<BusinessCard>> =
        service.addBusinessCard(userId, body)

    /** The business cards the signed-in user has saved, as the server lists them. */
    suspend fun getSavedBusinessCards(): List<BusinessCard> = service.getSavedBusinessCards().requireValue()
}
