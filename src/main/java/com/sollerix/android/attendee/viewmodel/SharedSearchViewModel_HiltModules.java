/*
 * These are static holders only; their private constructors stop anyone creating either class.
 */
package com.sollerix.android.attendee.viewmodel;

/**
 * Hilt's modules for {@link SharedSearchViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class SharedSearchViewModel_HiltModules {
  private SharedSearchViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }
}
