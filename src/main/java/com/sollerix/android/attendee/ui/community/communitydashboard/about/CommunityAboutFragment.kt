/*
 * Shows a stored community's name and creation date in item_two_lines. It reaches
 * CommunityRepository through a Hilt entry point, because the fragment is not injected itself.
 * Callers pass the NavParam through newInstance, which puts it under the "param" key.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.repository.community.CommunityRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.Serializable
import kotlinx.coroutines.launch

/** What a community (or one of its groups) is about: the stored community's name and when it was created. */
class CommunityAboutFragment : Fragment(R.layout.item_two_lines) {

    /**
     * Serializable, so newInstance can put it into the arguments bundle and it is kept when the
     * fragment is recreated.
     */
    data class NavParam(val communityId: Long, val groupId: Long?) : Serializable

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun communityRepository(): CommunityRepository
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = requireArguments().getSerializable("param") as NavParam
        // Pulled from the application-level component each time the view is made, rather than kept
        // in a field.
        val repository = EntryPointAccessors.fromApplication(requireContext().applicationContext, Dependencies::class.java)
            .communityRepository()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects for as long as the view lives, so later changes to the stored community
            // update the text. A null community blanks both lines.
            repository.getCommunity(param.communityId).collect { community ->
                view.findViewById<TextView>(R.id.txt_name).text = community?.name
                view.findViewById<TextView>(R.id.txt_detail).text =
                    community?.let { getString(R.string.community_created, it.createdAt.substringBefore('T')) }
            }
        }
    }

    companion object {
        fun newInstance(param: NavParam) = CommunityAboutFragment().apply {
            arguments = bundleOf("param" to param)
        }
    }
}
