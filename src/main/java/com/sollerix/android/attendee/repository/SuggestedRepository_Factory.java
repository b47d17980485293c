/*
 * Produces a new SuggestedRepository on each get() by taking a WebService from the stored provider
 * and passing it to newInstance. newInstance can also be called directly with a WebService, which
 * skips the provider.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;

import dagger.internal.Factory;

public final class SuggestedRepository_Factory implements Factory {
  private final Provider webServiceProvider;

  public SuggestedRepository_Factory(Provider webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public SuggestedRepository get() {
    return newInstance((WebService) webServiceProvider.get());
  }

  public static SuggestedRepository_Factory create(Provider webServiceProvider) {
    return new SuggestedRepository_Factory(webServiceProvider);
  }

  public static SuggestedRepository newInstance(WebService webService) {
    return new SuggestedRepository(webService);
  }
}
