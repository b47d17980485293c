/*
 * Creates TenantRepository objects from a TenantApiService provider and a Context provider. get()
 * reads both providers each time it runs and builds a fresh repository through newInstance.
 */
package com.sollerix.android.attendee.repository;

import android.content.Context;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.TenantApiService;

import dagger.internal.Factory;

public final class TenantRepository_Factory implements Factory {
  private final Provider tenantApiServiceProvider;

  private final Provider contextProvider;

  public TenantRepository_Factory(Provider tenantApiServiceProvider,
      Provider contextProvider) {
    this.tenantApiServiceProvider = tenantApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenantRepository get() {
    // The tenant API service is fetched before the context, which matches the constructor order.
    // Both casts throw ClassCastException if a provider was wired to the wrong type.
    return newInstance((TenantApiService) tenantApiServiceProvider.get(), (Context) contextProvider.get());
  }

  public static TenantRepository_Factory create(Provider tenantApiServiceProvider,
      Provider contextProvider) {
    return new TenantRepository_Factory(tenantApiServiceProvider, contextProvider);
  }

  public static TenantRepository newInstance(TenantApiService tenantApiService, Context context) {
    return new TenantRepository(tenantApiService, context);
  }
}
