/*
 * Forwards the Boolean from SharedActionViewModel_HiltModules.KeyModule.provide(). get() adds only
 * autoboxing, so callers receive a Boolean object.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class SharedActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedActionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final SharedActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
