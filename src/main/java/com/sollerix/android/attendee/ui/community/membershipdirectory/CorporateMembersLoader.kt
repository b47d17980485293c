/*
 * Forwards an organisation's newest corporate member previews into the given collector,
 * re-emitting whenever either the repository flow or the visibility flag derived from view-model
 * state changes.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.CorporateMember
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class CorporateMembersLoader(
    private val model: HomeMembershipDirectoryViewModel,
) {

    suspend fun load(collector: FlowCollector<List<CorporateMember>>, orgId: Long) =
        collector.emitAll(
            combine(
                model.corporateMemberRepository.getPreviewNewestCorporateMembers(orgId),
                NameOrImageVisibleFlow(model.state),
            ) { corporateMembers, isNameOrImageVisible ->
                if (isNameOrImageVisible) {
                    corporateMembers
                } else {
                    // Emitting an empty list, rather than skipping, clears previously shown
                    // members once name and image are both hidden.
                    emptyList()
                }
            }
        )
}
