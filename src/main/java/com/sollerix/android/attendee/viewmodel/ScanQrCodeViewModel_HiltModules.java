/*
 * Neither class can be built from outside, as both constructors are private; KeyModule.provide
 * always returns true.
 */
package com.sollerix.android.attendee.viewmodel;

/**
 * Hilt's modules for {@link ScanQrCodeViewModel}: KeyModule puts its class in the set of view models that Hilt's factory builds.
 */
public final class ScanQrCodeViewModel_HiltModules {
  private ScanQrCodeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
