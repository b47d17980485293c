/*
 * Hilt_CommunityMemberOptionDialog.inject() casts the component to this type to fill the dialog's
 * @Inject fields.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.options;

public interface CommunityMemberOptionDialog_GeneratedInjector {
  void injectCommunityMemberOptionDialog(CommunityMemberOptionDialog communityMemberOptionDialog);
}
