/*
 * Assembles UploadRepository instances from four stored providers: a WebService, an
 * UploadApiServices client, the AppDatabase and SPInstance. Each get() call reads all four
 * providers, casts the values and passes them through newInstance to the repository constructor,
 * so repeated calls give separate repository objects. create forwards to the constructor without
 * checking the providers, so a null provider is noticed only when get() dereferences it.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;
import com.ralneno.network.apis.UploadApiServices;

import dagger.internal.Factory;

public final class UploadRepository_Factory implements Factory {
  private final Provider webServiceProvider;

  private final Provider uploadApiServicesProvider;

  private final Provider appDatabaseProvider;

  private final Provider spInstanceProvider;

  public UploadRepository_Factory(Provider webServiceProvider,
      Provider uploadApiServicesProvider, Provider appDatabaseProvider,
      Provider spInstanceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.uploadApiServicesProvider = uploadApiServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public UploadRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in the order web
    // service, upload API, database, SPInstance.
    return newInstance((WebService) webServiceProvider.get(), (UploadApiServices) uploadApiServicesProvider.get(), (AppDatabase) appDatabaseProvider.get(), (SPInstance) spInstanceProvider.get());
  }

  public static UploadRepository_Factory create(Provider webServiceProvider,
      Provider uploadApiServicesProvider, Provider appDatabaseProvider,
      Provider spInstanceProvider) {
    return new UploadRepository_Factory(webServiceProvider, uploadApiServicesProvider, appDatabaseProvider, spInstanceProvider);
  }

  public static UploadRepository newInstance(WebService webService,
      UploadApiServices uploadApiServices, AppDatabase appDatabase, SPInstance spInstance) {
    return new UploadRepository(webService, uploadApiServices, appDatabase, spInstance);
  }
}
