/*
 * Produces CommunityGroupRepository instances. create or the constructor stores the three
 * providers for AppDatabase, CommunityApiService and SPInstance. Each get() fetches one value from
 * each provider, casts it and builds a new repository through newInstance.
 */
package com.sollerix.android.attendee.repository.community;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class CommunityGroupRepository_Factory implements Factory {
  private final Provider appDatabaseProvider;

  private final Provider apiProvider;

  private final Provider spInstanceProvider;

  public CommunityGroupRepository_Factory(Provider appDatabaseProvider,
      Provider apiProvider, Provider spInstanceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiProvider = apiProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommunityGroupRepository get() {
    // The casts are the only type check on the raw providers, so a provider bound to the wrong
    // type fails here with ClassCastException. No repository is cached, so two get() calls give
    // two objects.
    return newInstance((AppDatabase) appDatabaseProvider.get(), (CommunityApiService) apiProvider.get(), (SPInstance) spInstanceProvider.get());
  }

  public static CommunityGroupRepository_Factory create(Provider appDatabaseProvider,
      Provider apiProvider, Provider spInstanceProvider) {
    return new CommunityGroupRepository_Factory(appDatabaseProvider, apiProvider, spInstanceProvider);
  }

  public static CommunityGroupRepository newInstance(AppDatabase database, CommunityApiService api,
      SPInstance spInstance) {
    return new CommunityGroupRepository(database, api, spInstance);
  }
}
