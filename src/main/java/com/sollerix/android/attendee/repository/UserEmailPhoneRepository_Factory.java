/*
 * Makes UserEmailPhoneRepository instances. The constructor keeps a UserEmailPhoneApiService
 * provider and a UserApiService provider, and every get() reads both and builds a new repository
 * through newInstance.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.api.service.UserEmailPhoneApiService;

import dagger.internal.Factory;

public final class UserEmailPhoneRepository_Factory implements Factory {
  /**
   * Holds the source of the UserEmailPhoneApiService, which is passed first to the repository.
   * Both fields are raw Providers, so mixing them up in create still compiles and fails only with
   * ClassCastException inside get().
   */
  private final Provider apiProvider;

  private final Provider userApiServiceProvider;

  public UserEmailPhoneRepository_Factory(Provider apiProvider,
      Provider userApiServiceProvider) {
    this.apiProvider = apiProvider;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public UserEmailPhoneRepository get() {
    return newInstance((UserEmailPhoneApiService) apiProvider.get(), (UserApiService) userApiServiceProvider.get());
  }

  public static UserEmailPhoneRepository_Factory create(Provider apiProvider,
      Provider userApiServiceProvider) {
    return new UserEmailPhoneRepository_Factory(apiProvider, userApiServiceProvider);
  }

  public static UserEmailPhoneRepository newInstance(UserEmailPhoneApiService api,
      UserApiService userApiService) {
    return new UserEmailPhoneRepository(api, userApiService);
  }
}
