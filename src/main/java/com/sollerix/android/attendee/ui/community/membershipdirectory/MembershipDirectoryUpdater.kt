package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.repository.MembershipRepository

/** Top-level updater for [HomeMembershipDirectoryViewModel]. */
fun HomeMembershipDirectoryViewModel.updateMembers(members: List<MembershipDirectoryKt>) {
    updateState {
        // Seven members give showViewAllMembers true, the five highest ids, and up to five featured
        // in list order.
        copy(
            showViewAllMembers = members.size > MembershipRepository.PREVIEW_SIZE,
            featuredMembers = members.filter { it.featured }.take(MembershipRepository.PREVIEW_SIZE),
            newestMembers = members.sortedByDescending { it.id }.take(MembershipRepository.PREVIEW_SIZE)
        )
    }
}
