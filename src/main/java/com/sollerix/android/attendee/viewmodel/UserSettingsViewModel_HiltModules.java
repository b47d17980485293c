package com.sollerix.android.attendee.viewmodel;

/**
 * Hilt's modules for {@link UserSettingsViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class UserSettingsViewModel_HiltModules {
  private UserSettingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
