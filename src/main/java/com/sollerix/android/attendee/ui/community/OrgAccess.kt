/*
 * Wraps an organization with its community and membership directory info and derives whether it
 * should appear and which active community applies, recomputing each value on every read.
 */
package com.sollerix.android.attendee.ui.community

import com.sollerix.android.attendee.domain.models.CommunityInfo
import com.sollerix.android.attendee.domain.models.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.Organization

data class OrgAccess(
  val org: Organization,
  val communityInfos: List<CommunityInfo>,
  val membershipDirectoryInfo: MembershipDirectoryInfo?,
) {

  val hasCommunity: Boolean
    get() {
      return communityInfos.any { it.isCommunityActive() }
    }

  val hasMembershipDirectory: Boolean
    get() {
      // A missing directory info counts as having no directory.
      return membershipDirectoryInfo?.showDirectory ?: false
    }

  val isVisible: Boolean
    get() {
      return hasCommunity || hasMembershipDirectory
    }

  val firstActiveCommunityInfo: CommunityInfo?
    get() {
      return communityInfos.firstOrNull { it.isCommunityActive() }
    }

  val hasOneActiveCommunityOnly: Boolean
    get() {
      // Counts every active entry, so two active communities give false.
      return (communityInfos.count { it.isCommunityActive() }) == 1
    }

}
