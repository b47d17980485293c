package com.sollerix.android.attendee.ui.events.list

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** One home event list. */
class EventListFragment : Fragment() {

    companion object {
        fun newInstance(type: EventListType) = EventListFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }
}
