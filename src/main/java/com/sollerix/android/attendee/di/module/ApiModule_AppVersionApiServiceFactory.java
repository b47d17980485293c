/*
 * Adapts ApiModule's appVersionApiService binding to Dagger's Factory contract. The Retrofit comes
 * from an injected provider at each get() and is handed to the static method, which delegates to
 * the module and checks the result for null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.AppVersionApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_AppVersionApiServiceFactory implements Factory<AppVersionApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_AppVersionApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppVersionApiService get() {
    return appVersionApiService(retrofitProvider.get());
  }

  /**
   * Allocates a new factory on every call. There is no singleton holder here, as there is in the
   * dependency-free factories, because each factory keeps its own provider.
   */
  public static ApiModule_AppVersionApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AppVersionApiServiceFactory(retrofitProvider);
  }

  public static AppVersionApiService appVersionApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.appVersionApiService(retrofit));
  }
}
