/*
 * Lists one community's groups and opens a group's member list on tap. The community id comes from
 * the arguments as the list's query value. A tap passes on the group's community id and its id,
 * under the keys CommunityGroupMembersFragment reads.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.CommunityGroup
import com.sollerix.android.attendee.ui.base.TwoLinesAdapter
import dagger.hilt.android.AndroidEntryPoint

/** A community's groups: name and description; a group opens its members. */
@AndroidEntryPoint
class CommunityGroupsFragment :
    Hilt_CommunityGroupsFragment<CommunityGroup, Long>(R.layout.fragment_community_members, true) {

    override val viewModel: CommunityGroupsViewModel by viewModels()

    /**
     * Bundle.getLong gives 0 when the key is absent, so a fragment built without newInstance
     * queries community 0.
     */
    override val queryValue: Long
        get() = requireArguments().getLong("communityId")

    override fun createAdapter() = TwoLinesAdapter<CommunityGroup>({ it.id }, { it.name }, { _, it -> it.description }) {
        findNavController().navigate(
            R.id.communityGroupMembersFragment,
            bundleOf("communityId" to it.communityId, "groupId" to it.id)
        )
    }

    companion object {
        /**
         * Of the three arguments, only communityId is read in this class.
         */
        fun newInstance(communityId: Long, organizationId: Long, isAdmin: Boolean) = CommunityGroupsFragment().apply {
            arguments = bundleOf("communityId" to communityId, "organizationId" to organizationId, "isAdmin" to isAdmin)
        }
    }
}
