/*
 * Hands Dagger the Boolean that OrgSubscribeSettingViewModel_HiltModules.KeyModule.provide()
 * returns, through one shared factory object that create() returns on every call.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class OrgSubscribeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrgSubscribeSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrgSubscribeSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final OrgSubscribeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrgSubscribeSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
