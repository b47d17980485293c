/*
 * Neither class can be instantiated, because both constructors are private, which leaves only the
 * static KeyModule.provide(), which always returns true.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

/**
 * Hilt's modules for {@link CommunityMemberProfileViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class CommunityMemberProfileViewModel_HiltModules {
  private CommunityMemberProfileViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
