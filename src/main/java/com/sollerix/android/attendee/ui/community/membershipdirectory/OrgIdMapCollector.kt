/*
 * Adapts a collector of ids so that it accepts SetOrgId actions, passing on only each action's
 * orgId.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

internal class OrgIdMapCollector(
	private val downstream: FlowCollector<Long>,
) : FlowCollector<HomeMembershipAction.SetOrgId> {

	override suspend fun emit(value: HomeMembershipAction.SetOrgId) {
		downstream.emit(value.orgId)
	}
}
