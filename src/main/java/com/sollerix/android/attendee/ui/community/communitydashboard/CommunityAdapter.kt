/*
 * Supplies the pages of the community dashboard pager from a single tab list built when the
 * adapter is created. The page count, each page's fragment and each page's title are all read from
 * that same list by position.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.domain.models.RolePermission
import com.sollerix.android.attendee.ui.ext.TabFragmentHolder
import com.sollerix.android.attendee.ui.ext.generateCommunityDashboardTabs
import com.sollerix.android.attendee.utils.SPInstance

class CommunityAdapter(
    fragment: Fragment,
    community: Community,
    spInstance: SPInstance,
    rolePermission: RolePermission,
    isShowPrivateDetail: Boolean,
) : FragmentStateAdapter(fragment) {

    /**
     * Built once per adapter. The private-detail flag is passed on as canDrag.
     */
    val tabFragments: List<TabFragmentHolder> = generateCommunityDashboardTabs(
        community,
        spInstance = spInstance,
        rolePermission = rolePermission,
        canDrag = isShowPrivateDetail,
    )

    override fun getItemCount() = tabFragments.size

    override fun createFragment(position: Int) = tabFragments[position].fragment

    @StringRes
    fun getTitle(position: Int) = tabFragments[position].title
}
