/*
 * Turns an organization id into a stream of that organization's membership directory info read
 * from the database DAO, with each non-null record converted to the domain model and paired with
 * the id.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.domain.models.MembershipDirectoryInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class OrgIdFlatMapLatest(private val viewModel: HomeMembershipDirectoryViewModel) {

	suspend operator fun invoke(collector: FlowCollector<Pair<Long, MembershipDirectoryInfo>>, orgId: Long) {
		val flow = viewModel.organizationRepository.appDatabase.membershipDirectoryInfoDao().getMembershipDirectoryInfoFlow(orgId)
		// emitAll keeps collecting the DAO flow, so this call returns only when that flow ends or
		// is cancelled.
		collector.emitAll(flow.filterNotNull().map { info -> orgId to info.toDomain() })
	}
}
