/*
 * Builds CommunityRepository instances. Unlike the other community factories, this one takes the
 * API service first, followed by AppDatabase and SPInstance, which matches the repository
 * constructor's parameter order. Each get() reads all three providers and builds a fresh
 * repository through newInstance.
 */
package com.sollerix.android.attendee.repository.community;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class CommunityRepository_Factory implements Factory {
  private final Provider communityApiServiceProvider;

  private final Provider appDatabaseProvider;

  private final Provider spInstanceProvider;

  /**
   * All three arguments are raw Providers. Passing them in the order the other community factories
   * use would still compile but would fail with ClassCastException in get().
   */
  public CommunityRepository_Factory(Provider communityApiServiceProvider,
      Provider appDatabaseProvider, Provider spInstanceProvider) {
    this.communityApiServiceProvider = communityApiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommunityRepository get() {
    return newInstance((CommunityApiService) communityApiServiceProvider.get(), (AppDatabase) appDatabaseProvider.get(), (SPInstance) spInstanceProvider.get());
  }

  public static CommunityRepository_Factory create(Provider communityApiServiceProvider,
      Provider appDatabaseProvider, Provider spInstanceProvider) {
    return new CommunityRepository_Factory(communityApiServiceProvider, appDatabaseProvider, spInstanceProvider);
  }

  public static CommunityRepository newInstance(CommunityApiService api, AppDatabase database,
      SPInstance spInstance) {
    return new CommunityRepository(api, database, spInstance);
  }
}
