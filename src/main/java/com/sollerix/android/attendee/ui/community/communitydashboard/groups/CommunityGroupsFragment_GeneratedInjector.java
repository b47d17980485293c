/*
 * The component type that inject() casts to in order to fill the fragment's @Inject fields.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups;

public interface CommunityGroupsFragment_GeneratedInjector {
  void injectCommunityGroupsFragment(CommunityGroupsFragment communityGroupsFragment);
}
