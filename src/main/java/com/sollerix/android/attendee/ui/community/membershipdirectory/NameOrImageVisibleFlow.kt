package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the directory settings leave the corporate "name" or "image" field visible.
class NameOrImageVisibleFlow(
    private val source: Flow<HomeMembershipDirectoryViewModel.State>,
) : Flow<Boolean> {

    /**
     * Emits once per source state; null settings or a missing field list give false, so equal
     * values can repeat.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { state ->
            collector.emit(
                state.directorySettings?.corporateFieldsVisibility.orEmpty()
                    .filter { !it.isHidden }
                    .any { it.key == "name" || it.key == "image" }
            )
        }
}
