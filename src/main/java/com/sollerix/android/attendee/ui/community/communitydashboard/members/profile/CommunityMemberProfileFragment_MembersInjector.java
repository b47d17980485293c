/*
 * Sets the spInstance field of a CommunityMemberProfileFragment. injectMembers asks the stored
 * provider for a value on every call and hands it to the static injectSpInstance, which can also
 * be called directly with a value already in hand.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

import com.sollerix.android.attendee.utils.SPInstance;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMemberProfileFragment_MembersInjector implements MembersInjector<CommunityMemberProfileFragment> {
  private final Provider<SPInstance> spInstanceProvider;

  public CommunityMemberProfileFragment_MembersInjector(Provider<SPInstance> spInstanceProvider) {
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<CommunityMemberProfileFragment> create(
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityMemberProfileFragment_MembersInjector(spInstanceProvider);
  }

  @Override
  public void injectMembers(CommunityMemberProfileFragment instance) {
    injectSpInstance(instance, spInstanceProvider.get());
  }

  public static void injectSpInstance(CommunityMemberProfileFragment instance,
      SPInstance spInstance) {
    // Assigns the field directly, so the field must be visible to code in this package.
    instance.spInstance = spInstance;
  }
}
