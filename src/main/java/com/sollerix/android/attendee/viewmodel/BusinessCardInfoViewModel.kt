/*
 * Both requests go through exchange. It raises the loading flag, runs the call and requireValue on
 * the IO scheduler (subscribeOn applies to the whole chain), and delivers the answer on the main
 * thread. The returned card's name reaches the screen through shareBusinessCard; a failure goes to
 * BaseViewModel's errorCode or error stream.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.api.response.ApiException
import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.api.request.RequestBody
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.model.BusinessCard
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Exchanging business cards with another user. */
class BusinessCardInfoViewModel(private val webService: WebService) : BaseViewModel() {

    /**
     * Holds the returned card's "givenName familyName", for example "Ada Lane".
     */
    private val _shareBusinessCard = MutableLiveData<String?>()
    val shareBusinessCard: LiveData<String?> = _shareBusinessCard

    /** Saves the card of toUserId in the signed-in user's (fromUserId) list. */
    fun createBusinessCard(toUserId: Long, fromUserId: Long) =
        exchange(webService.addBusinessCard(toUserId.toString(), RequestBody.Builder().build()))

    /** Hands the signed-in user's card to userId, who then has it. */
    fun requestMyBusinessCard(userId: Long) = exchange(webService.shareMyBusinessCard(userId))

    /** Runs the exchange and shows the name on the card it answers with; a refusal's code goes to errorCode. */
    private fun exchange(answer: Single<GenericApiResponse<BusinessCard>>) {
        // Set on the main thread before subscribing; doFinally clears it after both success and
        // failure.
        loading.value = true
        disposable.add(answer
            .map { it.requireValue() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.value = false }
            .subscribe({ _shareBusinessCard.value = "${it.givenName} ${it.familyName}" }, {
                // An ApiException's code is what BusinessCardUtils.observeDefaultErrors shows as a
                // refusal toast; any other failure is logged and goes to error.
                if (it is ApiException) onErrorCode(it.code) else onError(it)
            }))
    }
}
