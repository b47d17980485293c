/*
 * Passes a value back down the navigation back stack through each entry's SavedStateHandle. An
 * upper screen stores it under a key with setNavResult, and a lower screen that registered with
 * getNavResult receives it after it resumes.
 */
package com.sollerix.android.attendee.ui.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

/** Hands a result to the screen below this one on the back stack, under that key. */
fun <T> Fragment.setNavResult(key: String, result: T) {
    // The bottom entry has no previous entry, so the value is silently dropped.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/** Receives, once, a result that a screen above [destinationId] left under that key, when it is back on top. */
fun <T> Fragment.getNavResult(@IdRes destinationId: Int, key: String, onResult: (T) -> Unit) {
    val entry = findNavController().getBackStackEntry(destinationId)
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(key)) {
            // Removing the key keeps a later resume from delivering the value again; a stored null
            // is removed but never passed on.
            entry.savedStateHandle.remove<T>(key)?.let(onResult)
        }
    }
    entry.lifecycle.addObserver(observer)
    // The entry outlives this view, so its observer is removed when the view dies, and a
    // re-created view does not deliver the result twice.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
    })
}
