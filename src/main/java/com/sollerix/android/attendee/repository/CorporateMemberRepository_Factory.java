/*
 * Supplies CorporateMemberRepository objects built from the AppDatabase and a
 * CorporateMemberApiService. Both are pulled from providers when get() is called and passed on
 * through newInstance().
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CorporateMemberApiService;
import com.sollerix.android.attendee.db.AppDatabase;

import dagger.internal.Factory;

public final class CorporateMemberRepository_Factory implements Factory<CorporateMemberRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Named serviceProvider, it yields the CorporateMemberApiService that newInstance() receives as
   * service.
   */
  private final Provider<CorporateMemberApiService> serviceProvider;

  public CorporateMemberRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CorporateMemberApiService> serviceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CorporateMemberRepository get() {
    // Each call resolves the database first, then the API service, and returns a new repository.
    // Nothing is cached between calls.
    return newInstance(appDatabaseProvider.get(), serviceProvider.get());
  }

  public static CorporateMemberRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CorporateMemberApiService> serviceProvider) {
    return new CorporateMemberRepository_Factory(appDatabaseProvider, serviceProvider);
  }

  public static CorporateMemberRepository newInstance(AppDatabase appDatabase,
      CorporateMemberApiService service) {
    return new CorporateMemberRepository(appDatabase, service);
  }
}
