/*
 * Lists Event items in a RecyclerView. New lists are diffed by event id and equality, so only
 * changed rows bind again. Each bind sets the title, a formatted start date or a placeholder, and
 * the like button's visibility and label. Both callbacks get the bound Event.
 */
package com.sollerix.android.attendee.ui.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.Event
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import java.util.TimeZone

/** Event rows: title, start date, and a like button when [onLike] is given; a tap on a row goes to [onOpen]. */
class HomeEventAdapter(
    private val spInstance: SPInstance,
    private val onLike: ((Event) -> Unit)?,
    private val onOpen: ((Event) -> Unit)? = null
) : ListAdapter<Event, HomeEventAdapter.Holder>(DIFF) {

    /**
     * Finds its three views once, so onBindViewHolder only sets values.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitle)
        val date: TextView = view.findViewById(R.id.tvDate)
        val like: Button = view.findViewById(R.id.btnLike)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_event, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = getItem(position)
        val context = holder.itemView.context
        holder.title.text = event.title
        // When getStartDateTime gives null, the row shows date_to_be_defined. An event without its
        // own time zone is formatted in the device's default zone.
        holder.date.text = event.getStartDateTime(spInstance)?.let {
            DateTimeFormatterLocale.convertLongToDateString(context, it.time, event.timeZone ?: TimeZone.getDefault().id)
        } ?: context.getString(R.string.date_to_be_defined)
        // With onLike null, the button is hidden; its listener is still set but does nothing.
        holder.like.isVisible = onLike != null
        holder.like.setText(if (event.liked) R.string.unlike else R.string.like)
        // Listeners are set on every bind because holders are reused, and each one captures the
        // event now at this position.
        holder.like.setOnClickListener { onLike?.invoke(event) }
        holder.itemView.setOnClickListener { onOpen?.invoke(event) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Event>() {
            // A matching id marks the same row, which is updated in place; equals decides whether
            // that row binds again.
            override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
        }
    }
}
