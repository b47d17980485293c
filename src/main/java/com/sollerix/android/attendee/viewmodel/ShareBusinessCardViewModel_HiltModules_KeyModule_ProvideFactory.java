/*
 * Gives Dagger the Boolean from ShareBusinessCardViewModel_HiltModules.KeyModule.provide(); every
 * create() call returns the same factory object.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class ShareBusinessCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareBusinessCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareBusinessCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create() call, not when the outer class
   * loads.
   */
  private static final class InstanceHolder {
    private static final ShareBusinessCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareBusinessCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
