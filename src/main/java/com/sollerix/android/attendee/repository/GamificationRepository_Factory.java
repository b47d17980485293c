/*
 * Supplies GamificationRepository objects built from the AppDatabase and a GamificationApiService,
 * each taken from its provider at get() time. newInstance() builds one from values already in
 * hand.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.GamificationApiService;
import com.sollerix.android.attendee.db.AppDatabase;

import dagger.internal.Factory;

public final class GamificationRepository_Factory implements Factory<GamificationRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Named apiProvider, its value reaches the constructor as the api parameter.
   */
  private final Provider<GamificationApiService> apiProvider;

  public GamificationRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<GamificationApiService> apiProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GamificationRepository get() {
    // The database is resolved first, then the API service held in apiProvider. A new repository
    // is returned on every call.
    return newInstance(appDatabaseProvider.get(), apiProvider.get());
  }

  public static GamificationRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<GamificationApiService> apiProvider) {
    return new GamificationRepository_Factory(appDatabaseProvider, apiProvider);
  }

  public static GamificationRepository newInstance(AppDatabase appDatabase,
      GamificationApiService api) {
    return new GamificationRepository(appDatabase, api);
  }
}
