/*
 * Provides NewsApiService for Dagger. get() resolves Retrofit through the stored provider and
 * passes it to the static newsApiService, which calls ApiModule's INSTANCE and rejects null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.NewsApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_NewsApiServiceFactory implements Factory<NewsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_NewsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApiService get() {
    return newsApiService(retrofitProvider.get());
  }

  public static ApiModule_NewsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_NewsApiServiceFactory(retrofitProvider);
  }

  public static NewsApiService newsApiService(Retrofit retrofit) {
    // A null return from the module becomes an immediate NullPointerException instead of an
    // unusable injected field.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.newsApiService(retrofit));
  }
}
