/*
 * Forwards only SetOrgId actions to the downstream collector, dropping every other
 * HomeMembershipAction without emitting anything for it.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

internal class SetOrgIdFilterCollector(
	private val downstream: FlowCollector<HomeMembershipAction.SetOrgId>,
) : FlowCollector<HomeMembershipAction> {

	override suspend fun emit(value: HomeMembershipAction) {
		if (value is HomeMembershipAction.SetOrgId) {
			downstream.emit(value)
		}
	}
}
