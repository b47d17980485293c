/*
 * Adapts ApiModule's financeApiService binding for Dagger. get() looks up Retrofit through the
 * provider and forwards it to the static helper, which calls the module's shared INSTANCE and
 * guards against null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.FinanceApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_FinanceApiServiceFactory implements Factory<FinanceApiService> {
  /**
   * The factory's sole dependency. It is set once in the constructor and read on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_FinanceApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinanceApiService get() {
    return financeApiService(retrofitProvider.get());
  }

  public static ApiModule_FinanceApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_FinanceApiServiceFactory(retrofitProvider);
  }

  public static FinanceApiService financeApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.financeApiService(retrofit));
  }
}
