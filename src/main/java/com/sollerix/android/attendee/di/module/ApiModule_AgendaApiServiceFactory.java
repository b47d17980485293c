/*
 * Produces an AgendaApiService from a Retrofit instance for Dagger. get() reads the injected
 * Retrofit provider on each call and forwards it to the static agendaApiService, which asks
 * ApiModule's shared INSTANCE to create the service.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.AgendaApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_AgendaApiServiceFactory implements Factory<AgendaApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_AgendaApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgendaApiService get() {
    return agendaApiService(retrofitProvider.get());
  }

  public static ApiModule_AgendaApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AgendaApiServiceFactory(retrofitProvider);
  }

  public static AgendaApiService agendaApiService(Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.agendaApiService(retrofit));
  }
}
