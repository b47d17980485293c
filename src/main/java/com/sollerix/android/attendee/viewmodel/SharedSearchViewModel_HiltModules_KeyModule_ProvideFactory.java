/*
 * Supplies Dagger with the Boolean that SharedSearchViewModel_HiltModules.KeyModule.provide()
 * returns, boxed in get(). create() returns the same instance on each call.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class SharedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, creating INSTANCE, only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final SharedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
