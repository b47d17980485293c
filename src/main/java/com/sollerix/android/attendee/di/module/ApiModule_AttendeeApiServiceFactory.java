/*
 * Creates the AttendeeApiService binding for Dagger. get() takes a Retrofit from the provider and
 * passes it through the static attendeeApiService to ApiModule's INSTANCE, and a null result is
 * rejected.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.AttendeeApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_AttendeeApiServiceFactory implements Factory<AttendeeApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_AttendeeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendeeApiService get() {
    // The Retrofit lookup happens here on each call, not in the constructor, so building the
    // factory does not require Retrofit to exist yet.
    return attendeeApiService(retrofitProvider.get());
  }

  public static ApiModule_AttendeeApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AttendeeApiServiceFactory(retrofitProvider);
  }

  public static AttendeeApiService attendeeApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.attendeeApiService(retrofit));
  }
}
