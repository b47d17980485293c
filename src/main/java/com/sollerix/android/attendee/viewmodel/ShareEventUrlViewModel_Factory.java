/*
 * Builds ShareEventUrlViewModel objects from a TenantRepository and an Android Context. Both come
 * from providers that are read only inside get(), and then go to newInstance() in that order:
 * tenant repository first, context second.
 */
package com.sollerix.android.attendee.viewmodel;

import android.content.Context;

import com.sollerix.android.attendee.repository.TenantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEventUrlViewModel_Factory implements Factory<ShareEventUrlViewModel> {
  private final Provider<TenantRepository> tenantRepositoryProvider;

  /**
   * The Context is resolved per get() call, so the factory itself does not hold on to a Context
   * object.
   */
  private final Provider<Context> contextProvider;

  public ShareEventUrlViewModel_Factory(Provider<TenantRepository> tenantRepositoryProvider,
      Provider<Context> contextProvider) {
    this.tenantRepositoryProvider = tenantRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareEventUrlViewModel get() {
    // Reads both providers left to right and returns a new view model on each call.
    return newInstance(tenantRepositoryProvider.get(), contextProvider.get());
  }

  public static ShareEventUrlViewModel_Factory create(
      Provider<TenantRepository> tenantRepositoryProvider, Provider<Context> contextProvider) {
    return new ShareEventUrlViewModel_Factory(tenantRepositoryProvider, contextProvider);
  }

  /**
   * Lets a caller supply the repository and Context directly; the order must match the view model
   * constructor.
   */
  public static ShareEventUrlViewModel newInstance(TenantRepository tenantRepository,
      Context context) {
    return new ShareEventUrlViewModel(tenantRepository, context);
  }
}
