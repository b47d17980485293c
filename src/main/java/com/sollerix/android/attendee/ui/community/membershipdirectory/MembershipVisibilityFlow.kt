/*
 * Cold: each collect starts a new collection of source and passes the downstream collector wrapped
 * in MembershipStateVisibilityCollector, so nothing runs until something collects.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each state, whether the directory settings leave a member's name or image visible.
 */
class MembershipVisibilityFlow(
    private val source: Flow<HomeMembershipDirectoryViewModel.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MembershipStateVisibilityCollector(collector))
    }
}
