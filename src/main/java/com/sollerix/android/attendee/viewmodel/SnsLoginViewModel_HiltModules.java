/*
 * Private constructors keep the holder and KeyModule from being instantiated.
 */
package com.sollerix.android.attendee.viewmodel;

/**
 * Hilt's modules for {@link SnsLoginViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class SnsLoginViewModel_HiltModules {
  private SnsLoginViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A static method that always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
