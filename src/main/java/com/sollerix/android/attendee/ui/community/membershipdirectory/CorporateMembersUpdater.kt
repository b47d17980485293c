/*
 * Writes one member list into view-model state as two preview lists and a view-all flag, all set
 * in a single state copy.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.repository.MembershipRepository

class CorporateMembersUpdater(
    private val model: HomeMembershipDirectoryViewModel,
) {

    suspend fun update(members: List<CorporateMember>) {
        // Both lists keep at most five; seven members show the five highest ids and set
        // showViewAllCorporateMembers.
        model.updateState {
            // Featured members keep their input order, while newest re-sorts by id; the flag
            // compares only the full input size, not either trimmed list.
            copy(
                featuredCorporateMembers = members
                    .filter { it.featured }.take(MembershipRepository.PREVIEW_SIZE),
                newestCorporateMembers = members
                    .sortedByDescending { it.id }.take(MembershipRepository.PREVIEW_SIZE),
                showViewAllCorporateMembers = members.size > MembershipRepository.PREVIEW_SIZE,
            )
        }
    }
}
