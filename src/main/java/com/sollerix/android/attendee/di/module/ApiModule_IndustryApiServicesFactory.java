/*
 * Exposes IndustryApiServices to the dependency graph. Each get() obtains Retrofit from the
 * provider and passes it to the static industryApiServices, which delegates to ApiModule's
 * INSTANCE and throws if the result is null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.ralneno.network.apis.IndustryApiServices;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_IndustryApiServicesFactory implements Factory<IndustryApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_IndustryApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndustryApiServices get() {
    return industryApiServices(retrofitProvider.get());
  }

  public static ApiModule_IndustryApiServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_IndustryApiServicesFactory(retrofitProvider);
  }

  public static IndustryApiServices industryApiServices(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.industryApiServices(retrofit));
  }
}
