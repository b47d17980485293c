/*
 * Hilt_CommunityMembersFragment.inject() casts the component to this type to fill @Inject fields.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members;

public interface CommunityMembersFragment_GeneratedInjector {
  void injectCommunityMembersFragment(CommunityMembersFragment communityMembersFragment);
}
