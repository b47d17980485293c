/*
 * An RxJava Single call for one order's tickets. The answer is a single Registration, not a list,
 * even though the path says tickets.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.models.Registration
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface TransactionApiService {

    /** The tickets of the order. */
    @GET("transactions/{id}/tickets")
    fun tickets(@Path("id") transactionId: Long): Single<GenericApiResponse<Registration>>
}
