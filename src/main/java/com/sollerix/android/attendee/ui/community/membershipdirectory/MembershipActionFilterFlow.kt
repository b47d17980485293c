/*
 * Narrows the source to GetIndividualMembers actions, doing the work through
 * MembershipActionFilterCollector only when collected.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters [HomeMembershipAction] to only [HomeMembershipAction.GetIndividualMembers].
 */
class MembershipActionFilterFlow(
    private val source: Flow<HomeMembershipAction>
) : Flow<HomeMembershipAction.GetIndividualMembers> {
    override suspend fun collect(collector: FlowCollector<HomeMembershipAction.GetIndividualMembers>) {
        // A fresh filtering collector wraps each downstream collector, so separate collections
        // share no state.
        source.collect(MembershipActionFilterCollector(collector))
    }
}
