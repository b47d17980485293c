/*
 * Runs settings-screen actions and publishes each result as an Event in its own LiveData: clearing
 * data through the auth logout, the settings logout, fetching and then authorizing a global token,
 * and wiping data to reload the user. They share one progress flag. The token fetch is an RxJava
 * stream observed on the main thread and kept in the inherited disposable. The other actions are
 * coroutines in viewModelScope that wrap the repository call in runCatching and pass failures to
 * onError. Calls are not serialized, so with overlapping actions the first one to finish turns the
 * shared progress flag off.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.repository.GlobalTokenRepository
import com.sollerix.android.attendee.repository.SettingsRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.ralneno.common.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

class SettingsViewModel(
  private val repository: SettingsRepository,
  private val userSettingsRepository: UserSettingsRepository,
  private val authRepository: AuthRepository,
  private val globalTokenRepository: GlobalTokenRepository
) : BaseViewModel() {

  private val _showProgressLoading = MutableLiveData<Boolean>()
  val showProgressLoading: LiveData<Boolean>
    get() = _showProgressLoading

  private val _logoutComplete = MutableLiveData<Event<Boolean>>()
  val logoutComplete: LiveData<Event<Boolean>>
    get() = _logoutComplete

  private val _clearData = MutableLiveData<Event<Unit>>()
  val clearData: LiveData<Event<Unit>>
    get() = _clearData
  fun clearData() {
    viewModelScope.launch {
      _showProgressLoading.value = true
      val result = runCatching { authRepository.logout() }
      // The flag is reset before the result is handled, so observers already see loading as false
      // when the clear-data event or the error arrives.
      _showProgressLoading.value = false
      result.onSuccess {
        _clearData.value = Event(Unit)
      }.onFailure { throwable ->
        onError(throwable)
      }
    }
  }

  private val _globalToken = MutableLiveData<Event<String>>()
  val globalToken: LiveData<Event<String>> get() = _globalToken
  /**
   * No subscribeOn is applied, so the work runs on whatever thread the repository's stream uses.
   * doFinally resets the flag on success, error or disposal.
   */
  fun fetchGlobalToken(node: String) {
    globalTokenRepository.globalToken(node)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { _showProgressLoading.value = true }
      .doFinally { _showProgressLoading.value = false }
      .subscribe({ token: String ->
        _globalToken.value = Event(token)
      }, ::onError)
      .addTo(disposable)
  }

  private val _globalTokenAuthorize = MutableLiveData<Event<String>>()
  val globalTokenAuthorize: LiveData<Event<String>> get() = _globalTokenAuthorize

  fun fetchGlobalTokenAuthorize(globalToken: String) {
    viewModelScope.launch {
      _showProgressLoading.value = true
      // The authorize result string is republished unchanged as an Event. The flag is reset only
      // after success or error handling, unlike clearData.
      runCatching { globalTokenRepository.globalTokenAuthorize(globalToken) }.onSuccess {
        _globalTokenAuthorize.value = Event(it)
      }.onFailure { throwable ->
        onError(throwable)
      }
      _showProgressLoading.value = false
    }
  }

  private val _signInResult = MutableLiveData<Event<SignInResult>>()
  val signInResult: LiveData<Event<SignInResult>> get() = _signInResult

  fun logout() {
    viewModelScope.launch {
      _showProgressLoading.value = true
      runCatching { repository.logout() }.onSuccess {
        _logoutComplete.value = Event(true)
      }.onFailure { throwable ->
        onError(throwable)
      }
      _showProgressLoading.value = false
    }
  }

  fun removeAllDataAndLoadUser() {
    viewModelScope.launch {
      _showProgressLoading.value = true
      // The SignInResult produced by the repository is forwarded as is through signInResult.
      val result = runCatching { userSettingsRepository.removeAllDataAndLoadUser() }
      _showProgressLoading.value = false
      result.onSuccess {
        _signInResult.value = Event(it)
      }.onFailure { throwable ->
        onError(throwable)
      }
    }
  }
}
