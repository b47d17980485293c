/*
 * Builds TutorialActivityViewModel objects from an AuthRepository provider and an SPInstance
 * provider. Neither provider is read until get() runs. get() then fetches both and calls
 * newInstance(), which passes them to the view model constructor in that order.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialActivityViewModel_Factory implements Factory<TutorialActivityViewModel> {
  /**
   * Deferred until get(), so creating the factory does not fetch the auth repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public TutorialActivityViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public TutorialActivityViewModel get() {
    // Providers are read left to right; each call produces a separate TutorialActivityViewModel.
    return newInstance(authRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static TutorialActivityViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
    return new TutorialActivityViewModel_Factory(authRepositoryProvider, spInstanceProvider);
  }

  /**
   * Lets callers build the view model from existing dependencies; parameter order must match the
   * constructor.
   */
  public static TutorialActivityViewModel newInstance(AuthRepository authRepository,
      SPInstance spInstance) {
    return new TutorialActivityViewModel(authRepository, spInstance);
  }
}
