/*
 * Supplies a Boolean by delegating to
 * CommunityMemberProfileViewModel_HiltModules.KeyModule.provide(), and get() boxes that primitive
 * result. create() always returns one shared instance kept in a nested holder class, which the JVM
 * initializes lazily, once, on first access.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommunityMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunityMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityMemberProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CommunityMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
