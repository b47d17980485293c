/*
 * Splits a list into a local flow that the screen collects and a remote fetch whose results are to
 * reach that flow through the device's storage. refresh wraps the fetch with the loading flag and
 * error reporting.
 */
package com.sollerix.android.attendee.ui.base

import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A list screen's view model: the list comes from the device ([queryLocal]) and [refresh] fetches it from the
 * server ([queryRemote]) into the device; [P] is what both queries are asked with.
 */
abstract class BaseListViewModelV2<P> : BaseViewModel() {

    abstract fun queryLocal(value: P): Flow<List<*>>

    /** Returns whether it fetched. */
    abstract suspend fun queryRemote(value: P, forceRefresh: Boolean): Boolean

    /** Fetches from the server; loading is on meanwhile and a failure goes to error. */
    fun refresh(value: P, forceRefresh: Boolean) {
        viewModelScope.launch {
            loading.value = true
            try {
                // An exception here goes to onError instead of ending the coroutine.
                queryRemote(value, forceRefresh)
            } catch (e: Exception) {
                onError(e)
            }
            // Reached after both success and failure, because the catch does not rethrow, so
            // loading never stays on after a failed fetch.
            loading.value = false
        }
    }
}
