/*
 * Lets the component inject a CommunityActivity's fields through one method.
 */
package com.sollerix.android.attendee.ui.community;

public interface CommunityActivity_GeneratedInjector {
  void injectCommunityActivity(CommunityActivity communityActivity);
}
