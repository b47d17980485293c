/*
 * A per-organization step that picks a boolean source and forwards all of its values to the given
 * collector.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.Organization
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the organization's showDirectory flag, or emits false when there is no organization.
 */
private class ShowDirectoryLatestTransform(
    private val viewModel: HomeMembershipDirectoryViewModel,
) : suspend (FlowCollector<Boolean>, Organization?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        organization: Organization?,
    ) {
        val flow =
            if (organization != null) {
                // Each record the DAO flow emits for organization.id becomes a flag through
                // ShowDirectoryFlow.
                ShowDirectoryFlow(
                    viewModel.organizationRepository.appDatabase
                        .membershipDirectoryInfoDao()
                        .getMembershipDirectoryInfoFlow(organization.id),
                )
            } else {
                flowOf(false)
            }
        // emitAll suspends until the chosen flow completes. flowOf(false) completes after one
        // value, while an upstream that never completes keeps invoke suspended until it is
        // cancelled.
        collector.emitAll(flow)
    }
}
