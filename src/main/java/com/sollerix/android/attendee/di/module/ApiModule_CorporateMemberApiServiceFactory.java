/*
 * Provides CorporateMemberApiService to Dagger. The stored Retrofit provider is read on every
 * get(), and the value goes through the static corporateMemberApiService into ApiModule's
 * INSTANCE, with a null result turned into an immediate exception.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.CorporateMemberApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_CorporateMemberApiServiceFactory implements Factory<CorporateMemberApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CorporateMemberApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CorporateMemberApiService get() {
    return corporateMemberApiService(retrofitProvider.get());
  }

  public static ApiModule_CorporateMemberApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CorporateMemberApiServiceFactory(retrofitProvider);
  }

  public static CorporateMemberApiService corporateMemberApiService(Retrofit retrofit) {
    // Callers that already hold a Retrofit may use this static method directly and bypass both the
    // factory and the provider.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.corporateMemberApiService(retrofit));
  }
}
