/*
 * Supplies CommunityApiService for Dagger. Each get() asks the Retrofit provider for an instance
 * and feeds it to the static communityApiService, which calls ApiModule's shared INSTANCE and
 * rejects null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CommunityApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_CommunityApiServiceFactory implements Factory<CommunityApiService> {
  /**
   * This is the only state. It is final and set once by the constructor, so the factory holds no
   * mutable data between get() calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CommunityApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApiService get() {
    return communityApiService(retrofitProvider.get());
  }

  public static ApiModule_CommunityApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CommunityApiServiceFactory(retrofitProvider);
  }

  public static CommunityApiService communityApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.communityApiService(retrofit));
  }
}
