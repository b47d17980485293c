/*
 * Wraps a flow of directory info so collectors receive each value paired with the orgId given at
 * construction.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.domain.models.MembershipDirectoryInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrgIdPairFlow(
    private val upstream: Flow<MembershipDirectoryInfo>,
    private val orgId: Long,
) : Flow<Pair<Long, MembershipDirectoryInfo>> {
    override suspend fun collect(collector: FlowCollector<Pair<Long, MembershipDirectoryInfo>>) {
        // Each collect call starts a fresh upstream collection through a new pairing collector,
        // keeping upstream order.
        upstream.collect(OrgIdPairCollector(collector, orgId))
    }
}
