/*
 * Constructs ShareBusinessCardViewModel objects from a BusinessCardRepository provider, reading it
 * once for every get() call and passing the result to newInstance().
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareBusinessCardViewModel_Factory implements Factory<ShareBusinessCardViewModel> {
  private final Provider<BusinessCardRepository> repositoryProvider;

  public ShareBusinessCardViewModel_Factory(Provider<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareBusinessCardViewModel get() {
    // A new view model every time; the repository comes from whatever the provider returns at this
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static ShareBusinessCardViewModel_Factory create(
      Provider<BusinessCardRepository> repositoryProvider) {
    return new ShareBusinessCardViewModel_Factory(repositoryProvider);
  }

  /**
   * Construction with no providers, for callers or tests that already have the repository.
   */
  public static ShareBusinessCardViewModel newInstance(BusinessCardRepository repository) {
    return new ShareBusinessCardViewModel(repository);
  }
}
