/*
 * Shows one community's dashboard. It asks CommunityViewModel to load by the communityId argument,
 * shows a spinner while loading and a toast for load errors, and builds the tab pager once the
 * community and the user's role have both arrived. Ban and unban requests posted to the activity's
 * SharedActionViewModel are taken here and sent to the view model. Refusal codes from the view
 * model show as a toast.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.community.communitydashboard.members.ban.BanMemberActionEvent
import com.sollerix.android.attendee.ui.community.communitydashboard.members.ban.UnbanMemberActionEvent
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The dashboard of one community (argument `communityId`): its name and a tab per part of it. */
@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment(R.layout.fragment_community) {

    @Inject
    lateinit var spInstance: SPInstance

    private val viewModel: CommunityViewModel by viewModels()

    /** Bans and unbans asked by the member options sheet and the ban dialog. */
    private val sharedActionViewModel: SharedActionViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)
        val progress = view.findViewById<View>(R.id.progress)
        viewModel.loading.observe(viewLifecycleOwner) { progress.isVisible = it }
        // Any load failure shows the same generic message, and each error only once.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), R.string.community_load_failed, Toast.LENGTH_SHORT).show() }
        }
        // LiveData replays the last pair to a new view, so after the view is recreated the pager
        // and tabs are rebuilt without loading again.
        viewModel.dashboard.observe(viewLifecycleOwner) { (community, rolePermission) ->
            view.findViewById<TextView>(R.id.txt_community_name).text = community.name
            // Admins may reorder the feed and see the community's private details.
            val adapter = CommunityAdapter(this, community, spInstance, rolePermission, rolePermission.isAdmin)
            viewPager.adapter = adapter
            // attach links tab titles to the adapter's pages. It runs after the adapter is set,
            // because attaching to a pager without an adapter throws.
            TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), viewPager) { tab, position ->
                tab.setText(adapter.getTitle(position))
            }.attach()
        }
        // The refusal code is formatted into member_ban_refused and shown once per event.
        viewModel.errorCode.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), getString(R.string.member_ban_refused, it), Toast.LENGTH_SHORT).show() }
        }
        sharedActionViewModel.event.observe(viewLifecycleOwner) { event ->
            when (val action = event.peekContent()) {
                is BanMemberActionEvent -> event.getContentIfNotHandled()?.let { viewModel.setBanned(action.param.communityId, action.param.userId, true) }
                is UnbanMemberActionEvent -> event.getContentIfNotHandled()?.let { viewModel.setBanned(action.param.communityId, action.param.userId, false) }
            }
        }
        // Called on every view creation; the view model ignores the call when a dashboard is
        // already loaded or loading.
        viewModel.load(requireArguments().getLong("communityId"))
    }
}
