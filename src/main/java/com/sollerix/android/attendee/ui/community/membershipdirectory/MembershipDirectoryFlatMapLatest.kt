/*
 * Emits the repository's member list for one orgId, gated by a visibility flag taken from the view
 * model state.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.MembershipDirectoryKt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest body for orgId: emits MembershipDirectory flow.
 */
suspend fun FlowCollector<List<MembershipDirectoryKt>>.emitMembershipDirectory(
    viewModel: HomeMembershipDirectoryViewModel,
    orgId: Long
) {
    val directoryFlow = viewModel.membershipRepository.getPreviewNewestMembers(orgId)
    val visibilityFlow = MembershipVisibilityFlow(viewModel.state)
    // Emits only after both flows have emitted once, then again on any change, so members [a, b]
    // with show false give an empty list.
    val combinedFlow = combine(directoryFlow, visibilityFlow) { members, show ->
        if (show) members else emptyList()
    }
    emitAll(combinedFlow)
}
