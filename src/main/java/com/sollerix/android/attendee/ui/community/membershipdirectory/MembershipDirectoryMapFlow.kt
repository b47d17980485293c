/*
 * Maps GetIndividualMembers actions to their orgIds, reusing MembershipActionOrgIdCollector in the
 * same way as MembershipActionOrgIdFlow.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps filtered [HomeMembershipAction] to its `orgId`.
 */
class MembershipDirectoryMapFlow(
    private val source: Flow<HomeMembershipAction.GetIndividualMembers>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect call collects the source again with its own wrapping collector.
        source.collect(MembershipActionOrgIdCollector(collector))
    }
}
