/*
 * Creates NotificationApiService for injection. The stored provider is asked for a Retrofit on
 * every get(), and that Retrofit goes through the static notificationApiService to ApiModule,
 * whose result must be non-null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.NotificationApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_NotificationApiServiceFactory implements Factory<NotificationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_NotificationApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    return notificationApiService(retrofitProvider.get());
  }

  public static ApiModule_NotificationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Each call builds a separate factory around the given provider, so no instance is shared
    // across calls to create().
    return new ApiModule_NotificationApiServiceFactory(retrofitProvider);
  }

  public static NotificationApiService notificationApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.notificationApiService(retrofit));
  }
}
