/*
 * openEvent runs in viewModelScope, so it stops when the view model is cleared. It also runs on
 * the main thread, which lets it set LiveData directly. The orders are fetched first and the event
 * details second; if either throws, nothing is posted to redirect and the exception goes to
 * onError. loading is cleared after both outcomes.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralneno.common.utils.Event
import com.sollerix.android.attendee.models.Event as EventModel
import com.sollerix.android.attendee.models.Transaction
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Opens a registered event: fetches its details and the user's orders for it and hands on the registration that the
 * event's dashboard starts from (the event with its first order and the unpaid attendees of all of them) and the orders.
 */
class RegisteredEventRedirectViewModel(
    private val eventRepository: EventRepository,
    private val spInstance: SPInstance
) : BaseViewModel() {

    private val _redirect = MutableLiveData<Event<Pair<Transaction, ArrayList<TransactionKT>>>>()
    val redirect: LiveData<Event<Pair<Transaction, ArrayList<TransactionKT>>>> get() = _redirect

    fun openEvent(eventId: Long, languageCode: String) {
        viewModelScope.launch {
            loading.value = true
            try {
                val orders = ArrayList(eventRepository.getMyTransactions(eventId))
                val transaction = Transaction().apply {
                    // With no orders the transaction id is 0.
                    id = orders.firstOrNull()?.id ?: 0
                    // Only the id is set on the event passed in; await suspends the coroutine
                    // until the Rx call answers or fails.
                    event = eventRepository.getAndUpdateEventDetails(EventModel().apply { id = eventId }, languageCode).await()
                    // Summed over all orders: orders with 2 and 1 unpaid attendees give 3.
                    notPaidAttendeeCount = orders.sumOf { it.notPaidAttendeeCount }
                }
                _redirect.value = Event(transaction to orders)
            } catch (e: Exception) {
                onError(e)
            }
            loading.value = false
        }
    }
}
