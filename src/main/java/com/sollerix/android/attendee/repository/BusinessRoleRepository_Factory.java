/*
 * Supplies BusinessRoleRepository instances from the AppDatabase, the network package's
 * BusinessApiServices and an SPInstance. The three providers are kept in final fields and read
 * only when get() runs, after which newInstance() performs the actual construction. create() wraps
 * a set of providers into a new factory.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;
import com.ralneno.network.apis.BusinessApiServices;

import dagger.internal.Factory;

public final class BusinessRoleRepository_Factory implements Factory<BusinessRoleRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BusinessApiServices> businessApiServicesProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public BusinessRoleRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<BusinessApiServices> businessApiServicesProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.businessApiServicesProvider = businessApiServicesProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public BusinessRoleRepository get() {
    // Resolves the database, then the API service, then the SPInstance, which is the order the
    // constructor expects.
    return newInstance(appDatabaseProvider.get(), businessApiServicesProvider.get(), spInstanceProvider.get());
  }

  public static BusinessRoleRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<BusinessApiServices> businessApiServicesProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new BusinessRoleRepository_Factory(appDatabaseProvider, businessApiServicesProvider, spInstanceProvider);
  }

  /**
   * Usable without providers, for example to build the repository by hand from dependencies that
   * are already resolved.
   */
  public static BusinessRoleRepository newInstance(AppDatabase appDatabase,
      BusinessApiServices businessApiServices, SPInstance spInstance) {
    return new BusinessRoleRepository(appDatabase, businessApiServices, spInstance);
  }
}
