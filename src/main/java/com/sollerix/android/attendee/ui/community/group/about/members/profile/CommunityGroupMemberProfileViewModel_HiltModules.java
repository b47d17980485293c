/*
 * Holds Hilt's modules for CommunityGroupMemberProfileViewModel; both classes have private
 * constructors, so only their static members are used, and KeyModule.provide always returns true.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile;

/**
 * Hilt's modules for {@link CommunityGroupMemberProfileViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class CommunityGroupMemberProfileViewModel_HiltModules {
  private CommunityGroupMemberProfileViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
