package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for MembershipVisibilityFlow. Emits for each [HomeMembershipDirectoryViewModel.State]
 * whether any required visibility key (givenName, familyName, image) is visible.
 */
class MembershipStateVisibilityCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeMembershipDirectoryViewModel.State> {
    override suspend fun emit(value: HomeMembershipDirectoryViewModel.State) {
        // Null settings or a null field list become empty, so show is false.
        val list = value.directorySettings?.individualFieldsVisibility.orEmpty()
            .filter { !it.isHidden }
        // Hidden entries are removed first, so a hidden givenName alongside only other visible
        // keys gives false.
        val show = list.any {
            it.key == "givenName" || it.key == "familyName" || it.key == "image"
        }
        collector.emit(show)
    }
}
