/*
 * Creates CommunityMemberRepository instances from providers of AppDatabase, CommunityApiService
 * and SPInstance. The providers stay unresolved until get() runs. Each call reads every provider
 * in constructor order and passes the values through newInstance, so each call returns a new
 * repository.
 */
package com.sollerix.android.attendee.repository.community;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class CommunityMemberRepository_Factory implements Factory {
  private final Provider appDatabaseProvider;

  /**
   * Supplies the CommunityApiService that is handed to the repository as its second argument.
   */
  private final Provider communityApiServiceProvider;

  private final Provider spInstanceProvider;

  public CommunityMemberRepository_Factory(Provider appDatabaseProvider,
      Provider communityApiServiceProvider, Provider spInstanceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.communityApiServiceProvider = communityApiServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommunityMemberRepository get() {
    return newInstance((AppDatabase) appDatabaseProvider.get(), (CommunityApiService) communityApiServiceProvider.get(), (SPInstance) spInstanceProvider.get());
  }

  /**
   * create only forwards to the constructor and checks nothing. A null provider surfaces as a
   * NullPointerException the first time get() calls it.
   */
  public static CommunityMemberRepository_Factory create(Provider appDatabaseProvider,
      Provider communityApiServiceProvider, Provider spInstanceProvider) {
    return new CommunityMemberRepository_Factory(appDatabaseProvider, communityApiServiceProvider, spInstanceProvider);
  }

  public static CommunityMemberRepository newInstance(AppDatabase database,
      CommunityApiService communityApiService, SPInstance spInstance) {
    return new CommunityMemberRepository(database, communityApiService, spInstance);
  }
}
