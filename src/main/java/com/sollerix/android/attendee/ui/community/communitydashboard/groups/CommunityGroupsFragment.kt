package com.sollerix.android.attendee.ui.community.communitydashboard.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.CommunityGroup
import dagger.hilt.android.AndroidEntryPoint

/** A community's groups: name and description; a group opens its members. */
@AndroidEntryPoint
class CommunityGroupsFragment :
    Hilt_CommunityGroupsFragment<CommunityGroup, Long>(R.layout.fragment_community_members, true) {

    override val viewModel: CommunityGroupsViewModel by viewModels()

    override val queryValue: Long
        get() = requireArguments().getLong("communityId")

    override fun createAdapter() = GroupsAdapter {
        findNavController().navigate(
            R.id.communityGroupMembersFragment,
            bundleOf("communityId" to it.communityId, "groupId" to it.id)
        )
    }

    class GroupsAdapter(private val onClick: (CommunityGroup) -> Unit) : ListAdapter<CommunityGroup, GroupsAdapter.ViewHolder>(Diff) {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtName: TextView = view.findViewById(R.id.txt_name)
            val txtDetail: TextView = view.findViewById(R.id.txt_detail)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_two_lines, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val group = getItem(position)
            holder.txtName.text = group.name
            holder.txtDetail.text = group.description
            holder.itemView.setOnClickListener { onClick(group) }
        }

        private object Diff : DiffUtil.ItemCallback<CommunityGroup>() {
            override fun areItemsTheSame(oldItem: CommunityGroup, newItem: CommunityGroup) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CommunityGroup, newItem: CommunityGroup) = oldItem == newItem
        }
    }

    companion object {
        fun newInstance(communityId: Long, organizationId: Long, isAdmin: Boolean) = CommunityGroupsFragment().apply {
            arguments = bundleOf("communityId" to communityId, "organizationId" to organizationId, "isAdmin" to isAdmin)
        }
    }
}
