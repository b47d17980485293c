/*
 * Returns the Boolean from ShareEventUrlViewModel_HiltModules.KeyModule.provide(). The factory is
 * stateless, so one shared instance serves every caller.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class ShareEventUrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareEventUrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareEventUrlViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final ShareEventUrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareEventUrlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
