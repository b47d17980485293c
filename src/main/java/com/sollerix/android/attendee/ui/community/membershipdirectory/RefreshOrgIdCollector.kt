/*
 * A collector stage that turns each incoming value into a Long for the downstream collector.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [HomeMembershipAction.Refresh] values to their orgId.
 */
internal class RefreshOrgIdCollector<T>(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Precondition: every value must be a Refresh; any other value makes the cast throw
        // ClassCastException.
        downstream.emit((value as HomeMembershipAction.Refresh).orgId)
    }
}
