/*
 * Forwards qualifying values to a downstream collector and drops the rest.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters to only emit [HomeMembershipAction.Refresh] values.
 */
internal class RefreshActionCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a Refresh, null included, is discarded without reaching
        // downstream.
        if (value is HomeMembershipAction.Refresh) downstream.emit(value)
    }
}
