/*
 * Creates RegisteredEventRedirectViewModel objects from an EventRepository provider and an
 * SPInstance provider. The constructor and create() only store the providers; each get() reads
 * both of them and passes the values to newInstance(), which forwards them to the view model
 * constructor, repository first and SPInstance second.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredEventRedirectViewModel_Factory implements Factory<RegisteredEventRedirectViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Read once per get() call rather than once per factory, so each view model gets whatever
   * SPInstance the binding supplies at that moment.
   */
  private final Provider<SPInstance> spInstanceProvider;

  public RegisteredEventRedirectViewModel_Factory(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public RegisteredEventRedirectViewModel get() {
    // Returns a new view model on every call; the providers are queried left to right.
    return newInstance(eventRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static RegisteredEventRedirectViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
    return new RegisteredEventRedirectViewModel_Factory(eventRepositoryProvider, spInstanceProvider);
  }

  /**
   * Direct construction path with no providers, for callers that already hold both dependencies.
   */
  public static RegisteredEventRedirectViewModel newInstance(EventRepository eventRepository,
      SPInstance spInstance) {
    return new RegisteredEventRedirectViewModel(eventRepository, spInstance);
  }
}
