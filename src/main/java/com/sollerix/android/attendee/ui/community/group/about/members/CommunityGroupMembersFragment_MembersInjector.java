/*
 * Sets the spInstance field of a CommunityGroupMembersFragment from an SPInstance provider. The
 * provider is kept from construction and is only asked for a value when injectMembers runs, so
 * each injection takes whatever the provider returns at that moment.
 */
package com.sollerix.android.attendee.ui.community.group.about.members;

import javax.inject.Provider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

public final class CommunityGroupMembersFragment_MembersInjector implements MembersInjector<CommunityGroupMembersFragment> {
  private final Provider<SPInstance> spInstanceProvider;

  public CommunityGroupMembersFragment_MembersInjector(Provider<SPInstance> spInstanceProvider) {
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<CommunityGroupMembersFragment> create(
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityGroupMembersFragment_MembersInjector(spInstanceProvider);
  }

  public void injectMembers(CommunityGroupMembersFragment instance) {
    injectSpInstance(instance, spInstanceProvider.get());
  }

  public static void injectSpInstance(CommunityGroupMembersFragment instance,
      SPInstance spInstance) {
    // Assigns the field directly, so spInstance must be visible in this package; a null argument
    // is stored as is.
    instance.spInstance = spInstance;
  }
}
