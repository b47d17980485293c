/*
 * Lists a group's members, querying by the "groupId" argument, and opens a member's profile on tap
 * with the member's local id and the "communityId" argument. Both arguments are the ones
 * CommunityGroupsFragment puts in when a group is tapped.
 */
package com.sollerix.android.attendee.ui.community.group.about.members

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.ui.base.TwoLinesAdapter
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileFragmentArgs
import com.sollerix.android.attendee.utils.SPInstance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A community group's members (arguments `communityId`, `groupId`): name, and position and company. */
@AndroidEntryPoint
class CommunityGroupMembersFragment :
    Hilt_CommunityGroupMembersFragment<GroupMember, Long>(R.layout.fragment_community_members, true) {

    @Inject
    lateinit var spInstance: SPInstance

    override val viewModel: CommunityGroupMembersViewModel by viewModels()

    override val queryValue: Long
        get() = requireArguments().getLong("groupId")

    /**
     * Example for the second line: a position "Designer" with no company shows "Designer", and
     * neither shows an empty line.
     */
    override fun createAdapter() = TwoLinesAdapter<GroupMember>(
        { it.localId }, { it.fullName }, { _, it -> listOfNotNull(it.positionTitle, it.companyName).joinToString(", ") }
    ) {
        // A missing "communityId" argument reads as 0 and is passed on as the profile's community
        // id.
        findNavController().navigate(
            R.id.communityGroupMemberProfileFragment,
            CommunityGroupMemberProfileFragmentArgs(it.localId, requireArguments().getLong("communityId")).toBundle()
        )
    }
}
