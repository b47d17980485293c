/*
 * Maps each GetCorporateMembers action to its orgId, one emission per action, so repeated actions
 * for the same organisation are passed on again.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrgIdFlow(
    private val source: Flow<HomeMembershipAction.GetCorporateMembers>,
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) =
        source.collect { collector.emit(it.orgId) }
}
