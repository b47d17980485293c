/*
 * Subclasses add their subscriptions to disposable and report failures through onError or
 * onErrorCode. Screens read each failure once through the Event wrappers.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralneno.common.utils.Event
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * What every view model shares: a loading flag, errors and server error codes for the screen, and the
 * Rx subscriptions that end with the view model.
 */
abstract class BaseViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> get() = _error

    private val _errorCode = MutableLiveData<Event<Int>>()
    val errorCode: LiveData<Event<Int>> get() = _errorCode

    val disposable = CompositeDisposable()

    fun onError(throwable: Throwable) {
        Timber.e(throwable)
        // setValue needs the main thread, so call onError and onErrorCode from main-thread
        // callbacks.
        _error.value = Event(throwable)
    }

    fun onErrorCode(code: Int) {
        _errorCode.value = Event(code)
    }

    override fun onCleared() {
        // Disposes every subscription still running, so no callback touches this view model after
        // it is cleared.
        disposable.clear()
        super.onCleared()
    }
}
