/*
 * Maps GetIndividualMembers actions to their orgIds through MembershipActionOrgIdCollector on each
 * collect.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps filtered [HomeMembershipAction] to its `orgId`.
 */
class MembershipActionOrgIdFlow(
    private val source: Flow<HomeMembershipAction.GetIndividualMembers>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Emits nothing until collected, and each collect call collects the source again.
        source.collect(MembershipActionOrgIdCollector(collector))
    }
}
