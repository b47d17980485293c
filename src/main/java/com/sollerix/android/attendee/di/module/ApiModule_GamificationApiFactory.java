/*
 * Provides GamificationApiService through Dagger's Factory interface. get() resolves Retrofit from
 * the provider and calls the static gamificationApi, which forwards to ApiModule's gamificationApi
 * and rejects a null return.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.GamificationApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GamificationApiFactory implements Factory<GamificationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GamificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GamificationApiService get() {
    return gamificationApi(retrofitProvider.get());
  }

  public static ApiModule_GamificationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GamificationApiFactory(retrofitProvider);
  }

  /**
   * This static method takes a Retrofit directly. Generated components can call it with an
   * instance they already have, without going through the provider.
   */
  public static GamificationApiService gamificationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.gamificationApi(retrofit));
  }
}
