/*
 * Creates BusinessFunctionRepository objects that draw on the AppDatabase, the BusinessApiServices
 * from the network package and an SPInstance. Providers are stored at construction and resolved
 * only inside get(). get() passes the results to newInstance() and so to the constructor. create()
 * is the static entry point that builds the factory itself.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;
import com.ralneno.network.apis.BusinessApiServices;

import dagger.internal.Factory;

public final class BusinessFunctionRepository_Factory implements Factory<BusinessFunctionRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * This API type comes from the separate network package rather than the attendee api.service
   * package used by most providers in these factories.
   */
  private final Provider<BusinessApiServices> businessApiServicesProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public BusinessFunctionRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<BusinessApiServices> businessApiServicesProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.businessApiServicesProvider = businessApiServicesProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public BusinessFunctionRepository get() {
    // A new repository is built on every call, and the factory itself keeps no instance.
    return newInstance(appDatabaseProvider.get(), businessApiServicesProvider.get(), spInstanceProvider.get());
  }

  public static BusinessFunctionRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BusinessApiServices> businessApiServicesProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new BusinessFunctionRepository_Factory(appDatabaseProvider, businessApiServicesProvider, spInstanceProvider);
  }

  public static BusinessFunctionRepository newInstance(AppDatabase appDatabase,
      BusinessApiServices businessApiServices, SPInstance spInstance) {
    return new BusinessFunctionRepository(appDatabase, businessApiServices, spInstance);
  }
}
