/*
 * Builds CommunityGroupMemberRepository instances from providers of AppDatabase,
 * CommunityApiService and SPInstance. get() reads the three providers in that order on each call
 * and passes the results to newInstance, which constructs a new repository every time.
 */
package com.sollerix.android.attendee.repository.community;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class CommunityGroupMemberRepository_Factory implements Factory {
  private final Provider appDatabaseProvider;

  /**
   * Provides the CommunityApiService, the second constructor argument. Because this is a raw
   * Provider, a wrong binding here shows up only as ClassCastException in get().
   */
  private final Provider apiProvider;

  private final Provider spInstanceProvider;

  public CommunityGroupMemberRepository_Factory(Provider appDatabaseProvider,
      Provider apiProvider, Provider spInstanceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiProvider = apiProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommunityGroupMemberRepository get() {
    return newInstance((AppDatabase) appDatabaseProvider.get(), (CommunityApiService) apiProvider.get(), (SPInstance) spInstanceProvider.get());
  }

  public static CommunityGroupMemberRepository_Factory create(
      Provider appDatabaseProvider, Provider apiProvider,
      Provider spInstanceProvider) {
    return new CommunityGroupMemberRepository_Factory(appDatabaseProvider, apiProvider, spInstanceProvider);
  }

  /**
   * newInstance lets callers supply ready values and skip the providers entirely.
   */
  public static CommunityGroupMemberRepository newInstance(AppDatabase database,
      CommunityApiService api, SPInstance spInstance) {
    return new CommunityGroupMemberRepository(database, api, spInstance);
  }
}
