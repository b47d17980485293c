package com.sollerix.android.attendee.ui.community.communitydashboard.members

import java.io.Serializable

/** Which members a list shows: a community's, and with isBanned set only the banned or only the others. */
data class CommunityMemberParams(
    val communityId: Long,
    val isBanned: Boolean? = null
) : Serializable
