/*
 * Builds BusinessCardRepository objects from the AppDatabase and a WebService, each taken from its
 * provider when get() is called. newInstance() does the same from ready values.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.db.AppDatabase;

import dagger.internal.Factory;

public final class BusinessCardRepository_Factory implements Factory<BusinessCardRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Holds the WebService provider. Its value is passed to newInstance() as the parameter named
   * service.
   */
  private final Provider<WebService> serviceProvider;

  public BusinessCardRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<WebService> serviceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BusinessCardRepository get() {
    // The database provider is resolved before the web service, matching the constructor's
    // parameter order. Each call yields a new repository.
    return newInstance(appDatabaseProvider.get(), serviceProvider.get());
  }

  public static BusinessCardRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<WebService> serviceProvider) {
    return new BusinessCardRepository_Factory(appDatabaseProvider, serviceProvider);
  }

  public static BusinessCardRepository newInstance(AppDatabase appDatabase, WebService service) {
    return new BusinessCardRepository(appDatabase, service);
  }
}
