/*
 * Sets the spInstance field of a CommunityGroupMemberProfileFragment from an SPInstance provider.
 * The provider is stored at construction; it is asked for a value only when injectMembers runs,
 * and that value goes straight into the fragment through injectSpInstance.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile;

import javax.inject.Provider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

public final class CommunityGroupMemberProfileFragment_MembersInjector implements MembersInjector<CommunityGroupMemberProfileFragment> {
  private final Provider<SPInstance> spInstanceProvider;

  public CommunityGroupMemberProfileFragment_MembersInjector(
      Provider<SPInstance> spInstanceProvider) {
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<CommunityGroupMemberProfileFragment> create(
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityGroupMemberProfileFragment_MembersInjector(spInstanceProvider);
  }

  public void injectMembers(CommunityGroupMemberProfileFragment instance) {
    injectSpInstance(instance, spInstanceProvider.get());
  }

  public static void injectSpInstance(CommunityGroupMemberProfileFragment instance,
      SPInstance spInstance) {
    // The field is written directly, so it must be visible in this package; a null argument is
    // stored as is.
    instance.spInstance = spInstance;
  }
}
