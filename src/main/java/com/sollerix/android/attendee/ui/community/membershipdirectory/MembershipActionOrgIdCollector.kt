/*
 * Forwards the orgId of each GetIndividualMembers action to the wrapped collector as a Long.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for MembershipActionOrgIdFlow. Emits the [orgId] of each
 * [HomeMembershipAction.GetIndividualMembers].
 */
class MembershipActionOrgIdCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<HomeMembershipAction.GetIndividualMembers> {
    override suspend fun emit(value: HomeMembershipAction.GetIndividualMembers) {
        // Repeated actions with the same orgId are forwarded again, not deduplicated.
        collector.emit(value.orgId)
    }
}
