/*
 * Builds ScanQrCodeViewModel objects, each wired to a BusinessCardRepository that is taken from
 * the provider at the time get() runs.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQrCodeViewModel_Factory implements Factory<ScanQrCodeViewModel> {
  private final Provider<BusinessCardRepository> repositoryProvider;

  public ScanQrCodeViewModel_Factory(Provider<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanQrCodeViewModel get() {
    // One provider read and one new view model per call; nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static ScanQrCodeViewModel_Factory create(
      Provider<BusinessCardRepository> repositoryProvider) {
    return new ScanQrCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so a caller can build the view model without Dagger.
   */
  public static ScanQrCodeViewModel newInstance(BusinessCardRepository repository) {
    return new ScanQrCodeViewModel(repository);
  }
}
