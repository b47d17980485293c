package com.sollerix.android.attendee.ui.community.group.about.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.GroupMember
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

    override fun createAdapter() = MembersAdapter {
        findNavController().navigate(
            R.id.communityGroupMemberProfileFragment,
            CommunityGroupMemberProfileFragmentArgs(it.localId, requireArguments().getLong("communityId")).toBundle()
        )
    }

    class MembersAdapter(private val onClick: (GroupMember) -> Unit) : ListAdapter<GroupMember, MembersAdapter.ViewHolder>(Diff) {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtName: TextView = view.findViewById(R.id.txt_name)
            val txtDetail: TextView = view.findViewById(R.id.txt_detail)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_two_lines, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val member = getItem(position)
            holder.txtName.text = member.fullName
            holder.txtDetail.text = listOfNotNull(member.positionTitle, member.companyName).joinToString(", ")
            holder.itemView.setOnClickListener { onClick(member) }
        }

        private object Diff : DiffUtil.ItemCallback<GroupMember>() {
            override fun areItemsTheSame(oldItem: GroupMember, newItem: GroupMember) = oldItem.localId == newItem.localId
            override fun areContentsTheSame(oldItem: GroupMember, newItem: GroupMember) = oldItem == newItem
        }
    }
}
