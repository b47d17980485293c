/*
 * A generic ListAdapter that shows any item type in item_two_lines rows, asking the caller's
 * lambdas for the name and detail text. DiffUtil treats two items as the same row when key returns
 * equal values, and as unchanged when the items are equal.
 */
package com.sollerix.android.attendee.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R

/** Rows of item_two_lines: a name and a detail line for each item, told apart by [key]; a tap goes to [onClick]. */
class TwoLinesAdapter<T : Any>(
    key: (T) -> Any,
    private val name: (T) -> String?,
    private val detail: (Context, T) -> String?,
    private val onClick: (T) -> Unit
) : ListAdapter<T, TwoLinesAdapter.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    /**
     * For example, two versions of one record with the same key but a new name are the same row
     * with changed contents, so that row is rebound rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txt_name)
        val txtDetail: TextView = view.findViewById(R.id.txt_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_two_lines, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.txtName.text = name(item)
        // The detail lambda gets the row's context so it can build its text from resources.
        holder.txtDetail.text = detail(holder.itemView.context, item)
        // The listener captures the item bound now and is replaced on every rebind, so a tap
        // reports the row's current item.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
