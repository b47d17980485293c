/*
 * Declares the one method through which a component fills a CommunityMemberProfileFragment's
 * @Inject fields.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

public interface CommunityMemberProfileFragment_GeneratedInjector {
  void injectCommunityMemberProfileFragment(CommunityMemberProfileFragment communityMemberProfileFragment);
}
