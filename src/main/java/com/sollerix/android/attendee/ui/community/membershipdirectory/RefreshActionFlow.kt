/*
 * A flow that sends every upstream value through a RefreshActionCollector, so collectors see only
 * Refresh actions, in upstream order.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshActionFlow<T>(
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(RefreshActionCollector(collector))
    }
}
