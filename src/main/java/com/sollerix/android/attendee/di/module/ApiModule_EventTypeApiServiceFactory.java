/*
 * Supplies EventTypeApiService to Dagger. A Retrofit is drawn from the stored provider each time
 * get() runs and is passed via the static eventTypeApiService to ApiModule, whose result is
 * checked for null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.EventTypeApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_EventTypeApiServiceFactory implements Factory<EventTypeApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EventTypeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventTypeApiService get() {
    return eventTypeApiService(retrofitProvider.get());
  }

  public static ApiModule_EventTypeApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_EventTypeApiServiceFactory(retrofitProvider);
  }

  public static EventTypeApiService eventTypeApiService(Retrofit retrofit) {
    // A null from the module method fails right here with a NullPointerException instead of being
    // passed to consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.eventTypeApiService(retrofit));
  }
}
