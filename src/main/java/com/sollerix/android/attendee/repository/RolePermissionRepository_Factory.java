/*
 * Builds RolePermissionRepository instances from three held providers: create or the constructor
 * stores the providers, and each get() call pulls one value from each provider and hands the
 * values to newInstance, which calls the repository constructor. No repository is cached here, so
 * every get() yields a new repository object.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.OrganizationApiService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class RolePermissionRepository_Factory implements Factory {
  /**
   * This is a raw Provider, so its element type is checked only by the cast in get(). A provider
   * yielding something other than an AppDatabase fails there with ClassCastException.
   */
  private final Provider appDatabaseProvider;

  private final Provider serviceProvider;

  private final Provider spInstanceProvider;

  public RolePermissionRepository_Factory(Provider appDatabaseProvider,
      Provider serviceProvider, Provider spInstanceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.serviceProvider = serviceProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public RolePermissionRepository get() {
    return newInstance((AppDatabase) appDatabaseProvider.get(), (OrganizationApiService) serviceProvider.get(), (SPInstance) spInstanceProvider.get());
  }

  public static RolePermissionRepository_Factory create(
      Provider appDatabaseProvider, Provider serviceProvider,
      Provider spInstanceProvider) {
    return new RolePermissionRepository_Factory(appDatabaseProvider, serviceProvider, spInstanceProvider);
  }

  public static RolePermissionRepository newInstance(AppDatabase appDatabase,
      OrganizationApiService service, SPInstance spInstance) {
    return new RolePermissionRepository(appDatabase, service, spInstance);
  }
}
