/*
 * openChat posts the user's id, keeps loading up until the call ends, and answers through one of
 * two one-shot events. On success it posts the string the server returns; on any failure it posts
 * true.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralneno.common.utils.Event
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Opens the direct-message thread with a user, creating it on the server the first time. */
class DirectMessageViewModel(private val webService: WebService) : BaseViewModel() {

    /**
     * Carries no detail of the failure: every kind of error gives the same true.
     */
    private val _showErrorMessage = MutableLiveData<Event<Boolean>>()
    val showErrorMessage: LiveData<Event<Boolean>> = _showErrorMessage

    private val _showChatMessage = MutableLiveData<Event<String>>()
    val showChatMessage: LiveData<Event<String>> = _showChatMessage

    fun openChat(user: User) {
        loading.value = true
        // The body holds one field, for example {"userId": 7}. requireValue runs on the IO thread
        // because subscribeOn applies to the whole chain.
        disposable.add(webService.openDirectThread(mapOf("userId" to user.id))
            .map { it.requireValue() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.value = false }
            .subscribe({ _showChatMessage.value = Event(it) }, { _showErrorMessage.value = Event(true) }))
    }
}
