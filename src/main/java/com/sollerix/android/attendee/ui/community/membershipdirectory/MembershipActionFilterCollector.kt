/*
 * Narrows a stream of HomeMembershipAction for a downstream collector, passing on
 * GetIndividualMembers actions only.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for MembershipActionFilterFlow. Filters only
 * [HomeMembershipAction.GetIndividualMembers] and forwards to [collector].
 */
class MembershipActionFilterCollector(
    private val collector: FlowCollector<HomeMembershipAction.GetIndividualMembers>
) : FlowCollector<HomeMembershipAction> {
    override suspend fun emit(value: HomeMembershipAction) {
        // Other action types are dropped without emitting, and the smart cast hands the narrowed
        // type downstream.
        if (value is HomeMembershipAction.GetIndividualMembers) collector.emit(value)
    }
}
