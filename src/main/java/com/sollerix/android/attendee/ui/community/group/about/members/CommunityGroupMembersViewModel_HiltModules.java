package com.sollerix.android.attendee.ui.community.group.about.members;

/**
 * Hilt's modules for {@link CommunityGroupMembersViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class CommunityGroupMembersViewModel_HiltModules {
  private CommunityGroupMembersViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
