package com.sollerix.android.attendee.ui.community.communitydashboard.members

import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragmentDirections
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.enums.RelatedObjectType
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.ui.community.communitydashboard.members.options.CommunityMemberOptionNavParam
import dagger.hilt.android.AndroidEntryPoint

/** A community's participants: name, and position and company. */
@AndroidEntryPoint
class CommunityMembersFragment :
    Hilt_CommunityMembersFragment<CommunityMember, CommunityMemberParams>(R.layout.fragment_community_members, true) {

    override val viewModel: CommunityMembersViewModel by viewModels()

    override val queryValue: CommunityMemberParams
        get() = requireArguments().getSerializable("params") as CommunityMemberParams

    // Admins' lists are asked with isBanned set (false or true), everyone else's without.
    override fun createAdapter() = MembersAdapter {
        val param = CommunityMemberOptionNavParam(
            localId = it.localId,
            relationType = RelatedObjectType.COMMUNITY.name,
            relationId = it.communityId,
            isAdmin = queryValue.isBanned != null,
            isBanned = it.isBanned
        )
        findNavController().navigate(CommunityFragmentDirections.openMemberOptionsDialog(param))
    }

    class MembersAdapter(private val onClick: (CommunityMember) -> Unit) : ListAdapter<CommunityMember, MembersAdapter.ViewHolder>(Diff) {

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

        private object Diff : DiffUtil.ItemCallback<CommunityMember>() {
            override fun areItemsTheSame(oldItem: CommunityMember, newItem: CommunityMember) = oldItem.localId == newItem.localId
            override fun areContentsTheSame(oldItem: CommunityMember, newItem: CommunityMember) = oldItem == newItem
        }
    }

    companion object {
        fun newInstance(params: CommunityMemberParams) = CommunityMembersFragment().apply {
            arguments = bundleOf("params" to params)
        }
    }
}
