/*
 * Lists a community's members from the CommunityMemberParams stored under "params" and opens the
 * member options dialog on tap. The dialog learns from the params whether the viewer is an admin,
 * and from the member whether they are banned.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members

import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragmentDirections
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.enums.RelatedObjectType
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.ui.base.TwoLinesAdapter
import com.sollerix.android.attendee.ui.community.communitydashboard.members.options.CommunityMemberOptionNavParam
import dagger.hilt.android.AndroidEntryPoint

/** A community's participants: name, and position and company. */
@AndroidEntryPoint
class CommunityMembersFragment :
    Hilt_CommunityMembersFragment<CommunityMember, CommunityMemberParams>(R.layout.fragment_community_members, true) {

    override val viewModel: CommunityMembersViewModel by viewModels()

    /**
     * Read afresh from the arguments on every access; a missing "params" key makes the cast of
     * null throw.
     */
    override val queryValue: CommunityMemberParams
        get() = requireArguments().getSerializable("params") as CommunityMemberParams

    // Admins' lists are asked with isBanned set (false or true), everyone else's without.
    override fun createAdapter() = TwoLinesAdapter<CommunityMember>(
        { it.localId }, { it.fullName }, { _, it -> listOfNotNull(it.positionTitle, it.companyName).joinToString(", ") }
    ) {
        // Example: params with isBanned = false give isAdmin = true, and params with isBanned =
        // null give isAdmin = false, whatever the tapped member's own isBanned is.
        val param = CommunityMemberOptionNavParam(
            localId = it.localId,
            relationType = RelatedObjectType.COMMUNITY.name,
            relationId = it.communityId,
            isAdmin = queryValue.isBanned != null,
            isBanned = it.isBanned
        )
        // findNavController() must reach a destination where this action exists, or navigate
        // throws IllegalArgumentException.
        findNavController().navigate(CommunityFragmentDirections.openMemberOptionsDialog(param))
    }

    companion object {
        fun newInstance(params: CommunityMemberParams) = CommunityMembersFragment().apply {
            arguments = bundleOf("params" to params)
        }
    }
}
