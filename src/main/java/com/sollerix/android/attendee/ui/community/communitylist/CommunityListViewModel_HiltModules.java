/*
 * Only static access is possible here: both constructors are private, and KeyModule.provide()
 * returns true every time.
 */
package com.sollerix.android.attendee.ui.community.communitylist;

/**
 * Hilt's modules for {@link CommunityListViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class CommunityListViewModel_HiltModules {
  private CommunityListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
