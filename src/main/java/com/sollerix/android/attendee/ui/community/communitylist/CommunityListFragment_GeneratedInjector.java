/*
 * inject() in Hilt_CommunityListFragment fills @Inject fields through this cast target.
 */
package com.sollerix.android.attendee.ui.community.communitylist;

public interface CommunityListFragment_GeneratedInjector {
  void injectCommunityListFragment(CommunityListFragment communityListFragment);
}
