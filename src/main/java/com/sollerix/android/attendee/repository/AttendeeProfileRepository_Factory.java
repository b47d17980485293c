/*
 * Supplies AttendeeProfileRepository instances through Dagger's Factory contract, taking its
 * single WebService from a provider at each get() call.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;

import dagger.internal.Factory;

public final class AttendeeProfileRepository_Factory implements Factory<AttendeeProfileRepository> {
  private final Provider<WebService> webServiceProvider;

  public AttendeeProfileRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AttendeeProfileRepository get() {
    // The provider is queried only here, so the WebService is resolved when a repository is
    // requested, never when the factory is constructed.
    return newInstance(webServiceProvider.get());
  }

  public static AttendeeProfileRepository_Factory create(Provider<WebService> webServiceProvider) {
    return new AttendeeProfileRepository_Factory(webServiceProvider);
  }

  public static AttendeeProfileRepository newInstance(WebService webService) {
    return new AttendeeProfileRepository(webService);
  }
}
