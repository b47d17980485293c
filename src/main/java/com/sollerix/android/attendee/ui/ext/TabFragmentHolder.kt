/*
 * Builds the tab lists for the community dashboard and the home events screen, each entry pairing
 * a newly created fragment with its title. The community list is assembled in display order and
 * depends on role: admins get six tabs, with an extra banned-participants tab after Participants,
 * and everyone else gets five.
 */
package com.sollerix.android.attendee.ui.ext

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.domain.models.RolePermission
import com.sollerix.android.attendee.sealedclass.CommunityType
import com.sollerix.android.attendee.ui.community.communitydashboard.about.CommunityAboutFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.CommunityGroupsFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMemberParams
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment
import com.sollerix.android.attendee.ui.community.files.CommunityFilesFragment
import com.sollerix.android.attendee.ui.events.list.EventListFragment
import com.sollerix.android.attendee.ui.events.list.EventListType
import com.sollerix.android.attendee.ui.events.list.getHomeEventTabTitle
import com.sollerix.android.attendee.utils.SPInstance

/**
 * The order of this list fixes the home tab order: Upcoming, Registered, then Past.
 */
val homeEventTabs = listOf(EventListType.Upcoming, EventListType.Registered, EventListType.Past)

fun generateCommunityDashboardTabs(
    community: Community,
    spInstance: SPInstance,
    rolePermission: RolePermission,
    canDrag: Boolean
): List<TabFragmentHolder> =
    mutableListOf<TabFragmentHolder>().apply {
        // Feed and Files both address the community through CommunityType.Community with its id,
        // plus the organization id; canDrag is passed only to the feed fragment.
        add(
            TabFragmentHolder(
                CommunityLiveWallFragment.newInstance(
                    CommunityType.Community(community.id),
                    community.organizationId,
                    canDrag
                ),
                R.string.feed
            )
        )
        add(
            TabFragmentHolder(
                CommunityGroupsFragment.newInstance(
                    community.id,
                    community.organizationId,
                    rolePermission.isAdmin
                ), R.string.lw_groups_title
            )
        )
        // For admins this list is limited to isBanned = false, so it complements the banned tab
        // added below; non-admins pass null instead.
        add(
            TabFragmentHolder(
                CommunityMembersFragment.newInstance(
                    CommunityMemberParams(
                        communityId = community.id,
                        isBanned = if (rolePermission.isAdmin) false else null
                    )
                ),
                R.string.participants
            )
        )

        // Only admins get a second members fragment, restricted to isBanned = true and placed
        // between Participants and Files.
        if (rolePermission.isAdmin) {
            add(
                TabFragmentHolder(
                    CommunityMembersFragment.newInstance(
                        CommunityMemberParams(
                            communityId = community.id,
                            isBanned = true
                        )
                    ), R.string.title_banned_participants
                )
            )
        }

        add(
            TabFragmentHolder(
                CommunityFilesFragment.newInstance(
                    community.organizationId,
                    CommunityType.Community(community.id),
                    isEmbedded = true
                ),
                R.string.files
            )
        )

        // About is always the last tab; its NavParam carries the community id and null as the
        // second value.
        add(
            TabFragmentHolder(
                CommunityAboutFragment.newInstance(CommunityAboutFragment.NavParam(community.id, null)), R.string.about
            )
        )
    }

/**
 * Creates one tab per entry of homeEventTabs, in that order, titled by each type's
 * getHomeEventTabTitle.
 */
fun generateHomeEventTabs(): List<TabFragmentHolder> {
    return homeEventTabs.map { type ->
        TabFragmentHolder(EventListFragment.newInstance(type), type.getHomeEventTabTitle())
    }
}
