/*
 * Creates a UserBlockStatusViewModelDelegate from a WebService provider: create() wraps the
 * provider, get() reads one WebService from it, and newInstance passes that to the delegate
 * constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserBlockStatusViewModelDelegate_Factory implements Factory<UserBlockStatusViewModelDelegate> {
  private final Provider<WebService> webServiceProvider;

  public UserBlockStatusViewModelDelegate_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public UserBlockStatusViewModelDelegate get() {
    // The WebService is fetched on each get(), not when the factory is built, so the provider is
    // used only when a delegate is actually made.
    return newInstance(webServiceProvider.get());
  }

  public static UserBlockStatusViewModelDelegate_Factory create(
      Provider<WebService> webServiceProvider) {
    return new UserBlockStatusViewModelDelegate_Factory(webServiceProvider);
  }

  public static UserBlockStatusViewModelDelegate newInstance(WebService webService) {
    return new UserBlockStatusViewModelDelegate(webService);
  }
}
