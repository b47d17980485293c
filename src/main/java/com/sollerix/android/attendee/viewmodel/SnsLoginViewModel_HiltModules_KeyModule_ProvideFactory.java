/*
 * Returns the Boolean from SnsLoginViewModel_HiltModules.KeyModule.provide() through a single
 * shared factory that create() hands out.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class SnsLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SnsLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SnsLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily by the JVM the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final SnsLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SnsLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
