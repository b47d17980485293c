/*
 * The one method through which a component fills CommunityGroupMembersFragment's @Inject fields,
 * such as spInstance.
 */
package com.sollerix.android.attendee.ui.community.group.about.members;

public interface CommunityGroupMembersFragment_GeneratedInjector {
  void injectCommunityGroupMembersFragment(CommunityGroupMembersFragment communityGroupMembersFragment);
}
