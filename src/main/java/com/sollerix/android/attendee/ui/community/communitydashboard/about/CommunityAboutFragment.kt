package com.sollerix.android.attendee.ui.community.communitydashboard.about

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable

/** What a community (or one of its groups) is about. */
class CommunityAboutFragment : Fragment() {

    data class NavParam(val communityId: Long, val groupId: Long?) : Serializable

    companion object {
        fun newInstance(param: NavParam) = CommunityAboutFragment().apply {
            arguments = bundleOf("param" to param)
        }
    }
}
