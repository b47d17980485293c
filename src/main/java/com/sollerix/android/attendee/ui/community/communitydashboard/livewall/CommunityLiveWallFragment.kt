/*
 * The companion's newInstance stores type, organizationId and canDrag as arguments. bundleOf
 * throws IllegalArgumentException unless CommunityType is a type a Bundle can hold, such as
 * Serializable or Parcelable.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.livewall

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.sealedclass.CommunityType

/** A community's feed. */
class CommunityLiveWallFragment : Fragment() {

    companion object {
        fun newInstance(type: CommunityType, organizationId: Long, canDrag: Boolean) = CommunityLiveWallFragment().apply {
            arguments = bundleOf("type" to type, "organizationId" to organizationId, "canDrag" to canDrag)
        }
    }
}
