/*
 * Forwards the Boolean result of ScanQrCodeViewModel_HiltModules.KeyModule.provide(); get() boxes
 * that value.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanQrCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first loads this holder, and is reused after that.
   */
  private static final class InstanceHolder {
    private static final ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
