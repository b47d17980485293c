/*
 * Provides ChangePasswordRepository objects whose only dependency, a UserApiService, is fetched
 * from a provider at each get() call.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.UserApiService;

import dagger.internal.Factory;

public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  private final Provider<UserApiService> userApiProvider;

  public ChangePasswordRepository_Factory(Provider<UserApiService> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // No instance is cached, so two calls return two distinct repositories even if they share the
    // same UserApiService.
    return newInstance(userApiProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<UserApiService> userApiProvider) {
    return new ChangePasswordRepository_Factory(userApiProvider);
  }

  public static ChangePasswordRepository newInstance(UserApiService userApiService) {
    return new ChangePasswordRepository(userApiService);
  }
}
