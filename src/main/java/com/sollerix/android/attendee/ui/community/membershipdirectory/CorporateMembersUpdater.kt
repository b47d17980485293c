package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.CorporateMember

class CorporateMembersUpdater(
    private val model: HomeMembershipDirectoryViewModel,
) {

    suspend fun update(members: List<CorporateMember>) {
        // Both lists keep at most five; seven members show the five highest ids and set
        // hasMoreArrangedList.
        model.updateState { val state = this
            state.copy(
                featuredCorporateMembers = members
                    .filter { it.featured }.take(5),
                newestCorporateMembers = members
                    .sortedByDescending { it.id }.take(5),
                showViewAllCorporateMembers = members.size > 5,
            )
        }
    }
}
