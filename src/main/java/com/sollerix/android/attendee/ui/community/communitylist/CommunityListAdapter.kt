package com.sollerix.android.attendee.ui.community.communitylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.Community

/** One row per community: its name and creation date. */
class CommunityListAdapter(private val onClick: (Community) -> Unit) :
    ListAdapter<Community, CommunityListAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txt_name)
        val txtDetail: TextView = view.findViewById(R.id.txt_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_two_lines, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val community = getItem(position)
        holder.txtName.text = community.name
        holder.txtDetail.text = holder.itemView.context.getString(R.string.community_created, community.createdAt.substringBefore('T'))
        holder.itemView.setOnClickListener { onClick(community) }
    }

    private object Diff : DiffUtil.ItemCallback<Community>() {
        override fun areItemsTheSame(oldItem: Community, newItem: Community) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Community, newItem: Community) = oldItem == newItem
    }
}
