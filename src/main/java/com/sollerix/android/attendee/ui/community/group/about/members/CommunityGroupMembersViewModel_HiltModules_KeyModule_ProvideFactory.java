/*
 * Supplies a Boolean taken from CommunityGroupMembersViewModel_HiltModules.KeyModule.provide().
 * The nested holder class creates one shared factory on the first create call, and get boxes the
 * primitive result on every call.
 */
package com.sollerix.android.attendee.ui.community.group.about.members;

import dagger.internal.Factory;

public final class CommunityGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunityGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityGroupMembersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CommunityGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
