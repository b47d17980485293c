/*
 * Narrows the action stream to GetCorporateMembers by type check and drops every other action;
 * each collect of this flow starts its own collect of the source.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCorporateMembersFlow(
    private val source: Flow<HomeMembershipAction>,
) : Flow<HomeMembershipAction.GetCorporateMembers> {

    override suspend fun collect(collector: FlowCollector<HomeMembershipAction.GetCorporateMembers>) =
        source.collect {
            if (it is HomeMembershipAction.GetCorporateMembers) {
                collector.emit(it)
            }
        }
}
