/*
 * Builds a cold flow: each collection wraps the downstream collector in SetOrgIdFilterCollector
 * and collects the source flow through that wrapper.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the SetOrgId actions.
internal fun Flow<HomeMembershipAction>.filterSetOrgId(): Flow<HomeMembershipAction.SetOrgId> = object : Flow<HomeMembershipAction.SetOrgId> {
	override suspend fun collect(collector: FlowCollector<HomeMembershipAction.SetOrgId>) {
		this@filterSetOrgId.collect(SetOrgIdFilterCollector(collector))
	}
}
