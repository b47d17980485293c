/*
 * Creates CommentLiveWallRepository instances from the AppDatabase, a WebService and an
 * SPInstance. The factory keeps one provider for each and reads them inside get(), which delegates
 * to newInstance(). create() is a static way to build the factory from the three providers.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class CommentLiveWallRepository_Factory implements Factory<CommentLiveWallRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public CommentLiveWallRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<WebService> webServiceProvider, Provider<SPInstance> spInstanceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.webServiceProvider = webServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommentLiveWallRepository get() {
    // Reading the providers here rather than in the constructor defers any work they do until a
    // repository is actually requested.
    return newInstance(appDatabaseProvider.get(), webServiceProvider.get(), spInstanceProvider.get());
  }

  public static CommentLiveWallRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<WebService> webServiceProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new CommentLiveWallRepository_Factory(appDatabaseProvider, webServiceProvider, spInstanceProvider);
  }

  /**
   * Takes its parameters in the same order as the repository constructor: database, web service,
   * SPInstance.
   */
  public static CommentLiveWallRepository newInstance(AppDatabase appDatabase,
      WebService webService, SPInstance spInstance) {
    return new CommentLiveWallRepository(appDatabase, webService, spInstance);
  }
}
