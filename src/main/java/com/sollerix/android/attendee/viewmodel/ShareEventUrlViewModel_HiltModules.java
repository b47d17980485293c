/*
 * The holder and its KeyModule both have private constructors, so only their static member can be
 * used.
 */
package com.sollerix.android.attendee.viewmodel;

/**
 * Hilt's modules for {@link ShareEventUrlViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class ShareEventUrlViewModel_HiltModules {
  private ShareEventUrlViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
