/*
 * Creates a UserProfileViewModel whose only dependency is a UserProfileViewModelDelegate. get()
 * fetches a delegate from the stored provider and passes it through newInstance to the
 * constructor, while create() wraps the provider in a new factory.
 */
package com.sollerix.android.attendee.viewmodel;

import javax.inject.Provider;

import com.sollerix.android.attendee.viewmodel.profile.UserProfileViewModelDelegate;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserProfileViewModelDelegate> profileViewModelDelegateProvider;

  public UserProfileViewModel_Factory(
      Provider<UserProfileViewModelDelegate> profileViewModelDelegateProvider) {
    this.profileViewModelDelegateProvider = profileViewModelDelegateProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // A delegate is requested on every get(), so each view model built here gets whatever that
    // provider returns at that moment.
    return newInstance(profileViewModelDelegateProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<UserProfileViewModelDelegate> profileViewModelDelegateProvider) {
    return new UserProfileViewModel_Factory(profileViewModelDelegateProvider);
  }

  public static UserProfileViewModel newInstance(
      UserProfileViewModelDelegate profileViewModelDelegate) {
    return new UserProfileViewModel(profileViewModelDelegate);
  }
}
