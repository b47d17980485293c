/*
 * Supplies the boolean from UserEmailPhoneViewModel_HiltModules.KeyModule.provide() to Dagger as a
 * Factory<Boolean>, with create() returning one shared factory.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEmailPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean from the static provide() into the Boolean that get() must
    // return.
    return provide();
  }

  public static UserEmailPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserEmailPhoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserEmailPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserEmailPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
