/*
 * Builds UserRepository instances from providers of UserApiService, AppDatabase and SPInstance.
 * Construction only stores the providers. Values are obtained lazily, once per get() call, and
 * passed through newInstance to the repository constructor, so each get() returns a distinct
 * repository.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class UserRepository_Factory implements Factory {
  private final Provider userApiServiceProvider;

  private final Provider appDatabaseProvider;

  private final Provider spInstanceProvider;

  public UserRepository_Factory(Provider userApiServiceProvider,
      Provider appDatabaseProvider, Provider spInstanceProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public UserRepository get() {
    // These casts are the only type check, because the fields are raw Providers. A wrongly wired
    // provider surfaces as ClassCastException at this point rather than at compile time.
    return newInstance((UserApiService) userApiServiceProvider.get(), (AppDatabase) appDatabaseProvider.get(), (SPInstance) spInstanceProvider.get());
  }

  public static UserRepository_Factory create(Provider userApiServiceProvider,
      Provider appDatabaseProvider, Provider spInstanceProvider) {
    return new UserRepository_Factory(userApiServiceProvider, appDatabaseProvider, spInstanceProvider);
  }

  public static UserRepository newInstance(UserApiService userApiService,
      AppDatabase appDatabase, SPInstance spInstance) {
    return new UserRepository(userApiService, appDatabase, spInstance);
  }
}
