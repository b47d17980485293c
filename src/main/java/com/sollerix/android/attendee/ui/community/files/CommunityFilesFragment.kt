/*
 * newInstance puts organizationId, type and isEmbedded into the arguments; bundleOf throws
 * IllegalArgumentException for a CommunityType a Bundle cannot hold.
 */
package com.sollerix.android.attendee.ui.community.files

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.sealedclass.CommunityType

/** The files shared in a community. */
class CommunityFilesFragment : Fragment() {

    companion object {
        fun newInstance(organizationId: Long, type: CommunityType, isEmbedded: Boolean) = CommunityFilesFragment().apply {
            arguments = bundleOf("organizationId" to organizationId, "type" to type, "isEmbedded" to isEmbedded)
        }
    }
}
