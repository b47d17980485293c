/*
 * sendEvent wraps any object in an Event and publishes it through event, which exposes the private
 * MutableLiveData read-only.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralneno.common.utils.Event

/** Actions that one screen asks of another in the same activity; each is handled once, by whoever observes [event]. */
class SharedActionViewModel : BaseViewModel() {

    private val _event = MutableLiveData<Event<Any>>()
    val event: LiveData<Event<Any>> get() = _event

    fun sendEvent(event: Any) {
        // LiveData.setValue must be called on the main thread.
        _event.value = Event(event)
    }
}
