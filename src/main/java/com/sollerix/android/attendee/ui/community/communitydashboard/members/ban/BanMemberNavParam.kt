package com.sollerix.android.attendee.ui.community.communitydashboard.members.ban

import java.io.Serializable

/** The member to ban or unban, and where: the community, and the relation (community or group) the sheet was opened from. */
data class BanMemberNavParam(
    val organizationId: Long,
    val communityId: Long,
    val relationType: String,
    val relationId: Long,
    val userId: Long
) : Serializable
