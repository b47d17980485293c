/*
 * The base class's inject() casts its component to this interface and calls it once.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory;

public interface HomeMembershipDirectoryFragment_GeneratedInjector {
  void injectHomeMembershipDirectoryFragment(
      HomeMembershipDirectoryFragment homeMembershipDirectoryFragment);
}
