/*
 * Hands Dagger the Boolean from SuggestedViewModel_HiltModules.KeyModule.provide(); get() only
 * boxes it.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class SuggestedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuggestedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuggestedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SuggestedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
