/*
 * Derives a list section's flags from its loading flag and its list through MediatorLiveData,
 * which recomputes the result on each change of any source.
 */
package com.sollerix.android.attendee.ui.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** States of a list section, derived from its loading flag and its data. */
object LiveDataExt {

    /** The content shows as soon as there is data, whether or not a load is still running. */
    fun <T> MutableLiveData<Boolean>.generateShowContentV2(data: LiveData<List<T>>): LiveData<Boolean> =
        combine(this, data) { _, list -> !list.isNullOrEmpty() }

    /** The spinner shows only while loading with nothing to show yet. */
    fun <T> MutableLiveData<Boolean>.generateShowLoading(data: LiveData<List<T>>): LiveData<Boolean> =
        combine(this, data) { loading, list -> loading == true && list.isNullOrEmpty() }

    /** Loading while any of the states is loading. */
    fun List<LiveData<Boolean>>.generateLoadingState(): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        // Each change rescans every source, so the result is true while any source holds true; a
        // source with no value yet counts as false.
        forEach { source -> result.addSource(source) { result.value = any { it.value == true } } }
        return result
    }

    private fun <A, B> combine(a: LiveData<A>, b: LiveData<B>, state: (A?, B?) -> Boolean): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        // Sources are observed only while the result has an active observer. A source with no
        // value yet passes null, which the list checks treat as empty.
        result.addSource(a) { result.value = state(it, b.value) }
        result.addSource(b) { result.value = state(a.value, it) }
        return result
    }
}
