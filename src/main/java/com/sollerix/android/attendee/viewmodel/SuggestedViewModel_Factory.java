/*
 * Creates SuggestedViewModel objects, each given a SuggestedRepository that is read from the
 * provider when get() runs.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.SuggestedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedViewModel_Factory implements Factory<SuggestedViewModel> {
  private final Provider<SuggestedRepository> repositoryProvider;

  public SuggestedViewModel_Factory(Provider<SuggestedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestedViewModel get() {
    // Reads the provider once and returns a new view model on every call.
    return newInstance(repositoryProvider.get());
  }

  public static SuggestedViewModel_Factory create(
      Provider<SuggestedRepository> repositoryProvider) {
    return new SuggestedViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider so a caller that already holds the repository can build the view model
   * directly.
   */
  public static SuggestedViewModel newInstance(SuggestedRepository repository) {
    return new SuggestedViewModel(repository);
  }
}
