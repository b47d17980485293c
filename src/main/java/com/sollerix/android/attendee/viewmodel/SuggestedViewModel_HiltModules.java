/*
 * Neither this holder nor KeyModule can be constructed from outside.
 */
package com.sollerix.android.attendee.viewmodel;

/**
 * Hilt's modules for {@link SuggestedViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class SuggestedViewModel_HiltModules {
  private SuggestedViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and takes no parameters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
