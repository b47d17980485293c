package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.domain.models.MembershipDirectoryInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted value with the orgId that defined this flow, converting
 * Flow<MembershipDirectoryInfo> into Flow<Pair<Long, MembershipDirectoryInfo>>.
 */
internal class OrgIdPairCollector<T>(
    private val downstream: FlowCollector<Pair<Long, MembershipDirectoryInfo>>,
    private val orgId: Long,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a MembershipDirectoryInfo, or the cast throws ClassCastException.
        // All emissions carry the same orgId.
        downstream.emit(Pair(orgId, value as MembershipDirectoryInfo))
    }
}
