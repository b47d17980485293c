package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for MembershipActionOrgIdFlow. Casts [HomeMembershipAction.GetIndividualMembers]
 * and emits its [orgId].
 */
class MembershipActionOrgIdCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<HomeMembershipAction.GetIndividualMembers> {
    /**
     * Each action yields exactly one orgId, in arrival order; nothing is dropped or deduplicated
     * here.
     */
    override suspend fun emit(value: HomeMembershipAction.GetIndividualMembers) {
        collector.emit(value.orgId)
    }
}
