/*
 * Creates EventApiService for the Dagger graph. On each get() a Retrofit is taken from the
 * provider and passed through the static eventApiService to ApiModule, which must not return null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.EventApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_EventApiServiceFactory implements Factory<EventApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EventApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApiService get() {
    // The provider is read at call time, so the factory itself keeps no Retrofit or service
    // between calls.
    return eventApiService(retrofitProvider.get());
  }

  public static ApiModule_EventApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_EventApiServiceFactory(retrofitProvider);
  }

  public static EventApiService eventApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.eventApiService(retrofit));
  }
}
