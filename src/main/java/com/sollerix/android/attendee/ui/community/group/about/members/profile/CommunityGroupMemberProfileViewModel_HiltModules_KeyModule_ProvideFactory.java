/*
 * Supplies a Boolean taken from
 * CommunityGroupMemberProfileViewModel_HiltModules.KeyModule.provide(). A single shared factory is
 * created by the nested holder class the first time create is called, and get boxes the primitive
 * result on each call.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile;

import dagger.internal.Factory;

public final class CommunityGroupMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunityGroupMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityGroupMemberProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CommunityGroupMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityGroupMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
