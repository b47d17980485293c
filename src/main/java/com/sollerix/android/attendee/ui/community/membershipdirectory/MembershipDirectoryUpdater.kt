package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.MembershipDirectoryKt

/** Top-level updater for [HomeMembershipDirectoryViewModel]. */
fun HomeMembershipDirectoryViewModel.updateMembers(list: List<MembershipDirectoryKt>) {
    updateState { val state = this
        val members = list
        // Seven members give isViewAll true, the five highest ids, and up to five featured in list
        // order.
        state.copy(
            showViewAllMembers = members.size > 5,
            featuredMembers = members.filter { it.featured }.take(5),
            newestMembers = members.sortedByDescending { it.id }.take(5)
        )
    }
}
