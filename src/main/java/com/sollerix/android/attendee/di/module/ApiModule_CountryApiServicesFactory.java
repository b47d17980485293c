/*
 * Exposes CountryApiServices as a Dagger Factory. get() fetches Retrofit from the provider and
 * passes it to the static countryApiServices, which calls ApiModule's shared INSTANCE and applies
 * a null check.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.ralneno.network.apis.CountryApiServices;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_CountryApiServicesFactory implements Factory<CountryApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CountryApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApiServices get() {
    return countryApiServices(retrofitProvider.get());
  }

  public static ApiModule_CountryApiServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CountryApiServicesFactory(retrofitProvider);
  }

  public static CountryApiServices countryApiServices(Retrofit retrofit) {
    // checkNotNullFromProvides raises a NullPointerException if the module hands back null, so the
    // service is never injected as null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.countryApiServices(retrofit));
  }
}
