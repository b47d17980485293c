/*
 * Supplies BusinessApiServices to the graph by resolving a Retrofit from the injected provider and
 * passing it to ApiModule's businessApiServices through a static helper that guards against null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.ralneno.network.apis.BusinessApiServices;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_BusinessApiServicesFactory implements Factory<BusinessApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_BusinessApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessApiServices get() {
    return businessApiServices(retrofitProvider.get());
  }

  public static ApiModule_BusinessApiServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_BusinessApiServicesFactory(retrofitProvider);
  }

  public static BusinessApiServices businessApiServices(Retrofit retrofit) {
    // The precondition throws NullPointerException when the module returns null, so a missing
    // service fails here and not at a later call.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.businessApiServices(retrofit));
  }
}
