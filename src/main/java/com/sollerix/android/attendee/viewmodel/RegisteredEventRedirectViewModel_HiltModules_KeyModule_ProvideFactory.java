/*
 * Passes on the Boolean from RegisteredEventRedirectViewModel_HiltModules.KeyModule.provide().
 * create() hands back one lazily created instance each time it is called.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class RegisteredEventRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisteredEventRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisteredEventRedirectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized, and INSTANCE created, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RegisteredEventRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredEventRedirectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
