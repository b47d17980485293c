/*
 * Yields EventTagApiService for injection. get() pulls Retrofit from the injected provider and
 * hands it to the static eventTagApiService, which delegates to ApiModule's INSTANCE and throws if
 * the result is null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.EventTagApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_EventTagApiServiceFactory implements Factory<EventTagApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EventTagApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventTagApiService get() {
    return eventTagApiService(retrofitProvider.get());
  }

  public static ApiModule_EventTagApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    // Unlike the shared singletons of dependency-free factories, this returns a fresh factory that
    // holds the supplied provider.
    return new ApiModule_EventTagApiServiceFactory(retrofitProvider);
  }

  public static EventTagApiService eventTagApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.eventTagApiService(retrofit));
  }
}
