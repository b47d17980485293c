/*
 * Produces EventRepository instances from six dependencies: the AppDatabase, three API services
 * for events, event types and event tags, an SPInstance and the Application. Each dependency is
 * kept as a Provider in a final field and resolved only inside get(). get() passes the six values
 * to newInstance() in constructor order. The static create() wraps a set of providers into a new
 * factory, and newInstance() builds the repository directly when the values are already resolved.
 */
package com.sollerix.android.attendee.repository;

import android.app.Application;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.api.service.EventTagApiService;
import com.sollerix.android.attendee.api.service.EventTypeApiService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EventApiService> eventApiServiceProvider;

  private final Provider<EventTypeApiService> eventTypeApiServiceProvider;

  private final Provider<EventTagApiService> eventTagApiServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Takes an Application rather than the plain Context used by several other factories in this
   * package.
   */
  private final Provider<Application> applicationProvider;

  public EventRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<EventApiService> eventApiServiceProvider,
      Provider<EventTypeApiService> eventTypeApiServiceProvider,
      Provider<EventTagApiService> eventTagApiServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.eventApiServiceProvider = eventApiServiceProvider;
    this.eventTypeApiServiceProvider = eventTypeApiServiceProvider;
    this.eventTagApiServiceProvider = eventTagApiServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventRepository get() {
    // Resolves all six providers on each call, in field order, and builds a new repository. A
    // failure in any provider stops construction.
    return newInstance(appDatabaseProvider.get(), eventApiServiceProvider.get(), eventTypeApiServiceProvider.get(), eventTagApiServiceProvider.get(), spInstanceProvider.get(), applicationProvider.get());
  }

  public static EventRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<EventApiService> eventApiServiceProvider,
      Provider<EventTypeApiService> eventTypeApiServiceProvider,
      Provider<EventTagApiService> eventTagApiServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    return new EventRepository_Factory(appDatabaseProvider, eventApiServiceProvider, eventTypeApiServiceProvider, eventTagApiServiceProvider, spInstanceProvider, applicationProvider);
  }

  /**
   * Three parameters are API services but have distinct types, so mixing up their arguments is
   * caught at compile time.
   */
  public static EventRepository newInstance(AppDatabase appDatabase,
      EventApiService eventApiService, EventTypeApiService eventTypeApiService,
      EventTagApiService eventTagApiService, SPInstance spInstance, Application application) {
    return new EventRepository(appDatabase, eventApiService, eventTypeApiService, eventTagApiService, spInstance, application);
  }
}
