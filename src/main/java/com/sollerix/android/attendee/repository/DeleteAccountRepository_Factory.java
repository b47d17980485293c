/*
 * Provides DeleteAccountRepository objects whose single dependency, a UserApiService, comes from
 * the provider held in apiProvider.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.UserApiService;

import dagger.internal.Factory;

public final class DeleteAccountRepository_Factory implements Factory<DeleteAccountRepository> {
  private final Provider<UserApiService> apiProvider;

  public DeleteAccountRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteAccountRepository get() {
    // Resolves the provider on each call and wraps the result in a new repository; no instance is
    // kept.
    return newInstance(apiProvider.get());
  }

  public static DeleteAccountRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new DeleteAccountRepository_Factory(apiProvider);
  }

  public static DeleteAccountRepository newInstance(UserApiService userApiService) {
    return new DeleteAccountRepository(userApiService);
  }
}
