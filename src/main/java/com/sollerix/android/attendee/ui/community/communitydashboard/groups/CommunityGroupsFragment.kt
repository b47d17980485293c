package com.sollerix.android.attendee.ui.community.communitydashboard.groups

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** A community's groups. */
class CommunityGroupsFragment : Fragment() {

    companion object {
        fun newInstance(communityId: Long, organizationId: Long, isAdmin: Boolean) = CommunityGroupsFragment().apply {
            arguments = bundleOf("communityId" to communityId, "organizationId" to organizationId, "isAdmin" to isAdmin)
        }
    }
}
