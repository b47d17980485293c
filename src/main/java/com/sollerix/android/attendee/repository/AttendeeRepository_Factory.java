/*
 * Creates AttendeeRepository objects that combine the local AppDatabase with the event and
 * attendee API services. The factory stores one provider per dependency. get() resolves them in
 * constructor order and passes them to newInstance(), which can also be called directly when the
 * values are already at hand.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.AttendeeApiService;
import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.db.AppDatabase;

import dagger.internal.Factory;

public final class AttendeeRepository_Factory implements Factory<AttendeeRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EventApiService> eventApiServiceProvider;

  private final Provider<AttendeeApiService> attendeeApiServiceProvider;

  public AttendeeRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<EventApiService> eventApiServiceProvider,
      Provider<AttendeeApiService> attendeeApiServiceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.eventApiServiceProvider = eventApiServiceProvider;
    this.attendeeApiServiceProvider = attendeeApiServiceProvider;
  }

  @Override
  public AttendeeRepository get() {
    // Argument order must match newInstance()'s parameters. The three types differ, so a swap
    // would fail to compile rather than silently miswire.
    return newInstance(appDatabaseProvider.get(), eventApiServiceProvider.get(), attendeeApiServiceProvider.get());
  }

  public static AttendeeRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<EventApiService> eventApiServiceProvider,
      Provider<AttendeeApiService> attendeeApiServiceProvider) {
    return new AttendeeRepository_Factory(appDatabaseProvider, eventApiServiceProvider, attendeeApiServiceProvider);
  }

  /**
   * Calls the constructor with no checks, so any null passed here reaches AttendeeRepository
   * unchanged.
   */
  public static AttendeeRepository newInstance(AppDatabase appDatabase,
      EventApiService eventApiService, AttendeeApiService attendeeApiService) {
    return new AttendeeRepository(appDatabase, eventApiService, attendeeApiService);
  }
}
