/*
 * Builds LanguageApiServices for Dagger. get() pulls Retrofit from the stored provider and hands
 * it to the static languageApiServices, which asks ApiModule's shared INSTANCE for the service and
 * verifies it is non-null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.ralneno.network.apis.LanguageApiServices;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_LanguageApiServicesFactory implements Factory<LanguageApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_LanguageApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApiServices get() {
    // Retrofit is fetched from the provider at every call, so the constructor only stores the
    // provider and does no lookup.
    return languageApiServices(retrofitProvider.get());
  }

  public static ApiModule_LanguageApiServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_LanguageApiServicesFactory(retrofitProvider);
  }

  public static LanguageApiServices languageApiServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.languageApiServices(retrofit));
  }
}
