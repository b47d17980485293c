/*
 * Creates EventCollaboratorRepository objects from an EventApiService and the AppDatabase. It
 * reads both from providers inside get() and passes them to newInstance(). create() builds the
 * factory itself.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.db.AppDatabase;

import dagger.internal.Factory;

public final class EventCollaboratorRepository_Factory implements Factory<EventCollaboratorRepository> {
  private final Provider<EventApiService> eventApiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EventCollaboratorRepository_Factory(
      Provider<EventApiService> eventApiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.eventApiServiceProvider = eventApiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EventCollaboratorRepository get() {
    // Here the API service is resolved before the database, the reverse of several other factories
    // in this package, because it follows this constructor's parameter order.
    return newInstance(eventApiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static EventCollaboratorRepository_Factory create(
      Provider<EventApiService> eventApiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new EventCollaboratorRepository_Factory(eventApiServiceProvider, appDatabaseProvider);
  }

  /**
   * Parameters are not checked, so null values reach the constructor as given.
   */
  public static EventCollaboratorRepository newInstance(EventApiService eventApiService,
      AppDatabase appDatabase) {
    return new EventCollaboratorRepository(eventApiService, appDatabase);
  }
}
