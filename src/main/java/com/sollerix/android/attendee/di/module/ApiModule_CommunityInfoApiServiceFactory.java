/*
 * Wires CommunityInfoApiService into the dependency graph. get() resolves Retrofit through the
 * stored provider and forwards it to the static communityInfoApiService, which delegates to
 * ApiModule and returns the result only if it is non-null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CommunityInfoApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_CommunityInfoApiServiceFactory implements Factory<CommunityInfoApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CommunityInfoApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityInfoApiService get() {
    return communityInfoApiService(retrofitProvider.get());
  }

  public static ApiModule_CommunityInfoApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Each call gives a separate factory bound to the given provider. Factories built from the
    // same provider read Retrofit from that same source.
    return new ApiModule_CommunityInfoApiServiceFactory(retrofitProvider);
  }

  public static CommunityInfoApiService communityInfoApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.communityInfoApiService(retrofit));
  }
}
