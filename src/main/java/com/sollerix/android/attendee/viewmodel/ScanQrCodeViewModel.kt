/*
 * Adds the business card of a scanned user id by sending an empty request body to the repository,
 * running on the IO scheduler and delivering on the main thread while the inherited loading flag
 * is toggled. A returned warning or error is reported by its code through onErrorCode; otherwise
 * the card is posted to scannedBusinessCard.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.api.request.RequestBody
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.repository.BusinessCardRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ScanQrCodeViewModel(
  private val repository: BusinessCardRepository) : BaseViewModel() {

  var scannedBusinessCard = MutableLiveData<BusinessCard>()

  fun shareBusinessCardByUser(userId: String) {
    val body = RequestBody.Builder().build()
    repository.addBusinessCard(userId, body).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { loading.value = true }.doAfterTerminate { loading.value = false }
      .subscribe({
        // Warnings are checked before errors, so a response with both reports only the first
        // warning's code.
        if (it.warnings?.isNotEmpty() == true) {
          onErrorCode(it.warnings!![0].code)
        } else if (it.errors?.isNotEmpty() == true) {
          onErrorCode(it.errors!![0].code)
        } else {
          scannedBusinessCard.value = it.value
        }
      }, this::onError)
      .addTo(disposable)
  }
}
