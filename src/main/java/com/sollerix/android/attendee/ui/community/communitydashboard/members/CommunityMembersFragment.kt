package com.sollerix.android.attendee.ui.community.communitydashboard.members

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** A community's participants. */
class CommunityMembersFragment : Fragment() {

    companion object {
        fun newInstance(params: CommunityMemberParams) = CommunityMembersFragment().apply {
            arguments = bundleOf("params" to params)
        }
    }
}
