package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns each SetOrgId action into its organization id.
internal fun Flow<HomeMembershipAction.SetOrgId>.mapToOrgId(): Flow<Long> = object : Flow<Long> {
	override suspend fun collect(collector: FlowCollector<Long>) {
		// Each collector collects upstream anew; ids keep the order of the actions.
		this@mapToOrgId.collect(OrgIdMapCollector(collector))
	}
}
