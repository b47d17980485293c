/*
 * Exposes OrganizationApiService as a Dagger Factory. get() draws Retrofit from the provider and
 * hands it to the static organizationApiService, which delegates to ApiModule's shared INSTANCE
 * and throws on a null result.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.OrganizationApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_OrganizationApiServiceFactory implements Factory<OrganizationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_OrganizationApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizationApiService get() {
    return organizationApiService(retrofitProvider.get());
  }

  public static ApiModule_OrganizationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_OrganizationApiServiceFactory(retrofitProvider);
  }

  public static OrganizationApiService organizationApiService(Retrofit retrofit) {
    // Components that hold a Retrofit can call this static method directly. The null check still
    // runs either way.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.organizationApiService(retrofit));
  }
}
