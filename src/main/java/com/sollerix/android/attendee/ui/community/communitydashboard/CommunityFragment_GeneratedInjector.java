/*
 * Lets the component inject a CommunityFragment's fields through one method.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
