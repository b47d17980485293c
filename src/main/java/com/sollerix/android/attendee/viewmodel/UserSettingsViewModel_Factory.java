/*
 * Builds a UserSettingsViewModel from five providers: the settings repository, the linked-account
 * repository, the user API service, the upload repository and the SPInstance. get() reads one
 * value from each and passes all five, in that fixed order, to newInstance, which calls the view
 * model constructor. The public constructor and create() only store the providers, so nothing is
 * fetched until get() runs.
 */
package com.sollerix.android.attendee.viewmodel;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.repository.LinkedAccountRepository;
import com.sollerix.android.attendee.repository.UploadRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  private final Provider<UserSettingsRepository> repositoryProvider;

  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public UserSettingsViewModel_Factory(Provider<UserSettingsRepository> repositoryProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    // The providers are read left to right, so if one of them throws, those before it have already
    // been asked for values and no view model is built.
    return newInstance(repositoryProvider.get(), linkedAccountRepositoryProvider.get(), userApiServiceProvider.get(), uploadRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static UserSettingsViewModel_Factory create(
      Provider<UserSettingsRepository> repositoryProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
    return new UserSettingsViewModel_Factory(repositoryProvider, linkedAccountRepositoryProvider, userApiServiceProvider, uploadRepositoryProvider, spInstanceProvider);
  }

  // Lets the view model be built from objects already at hand, with no providers involved; the
  // five arguments reach the constructor in the same order get() supplies them.
  public static UserSettingsViewModel newInstance(UserSettingsRepository repository,
      LinkedAccountRepository linkedAccountRepository, UserApiService userApiService,
      UploadRepository uploadRepository, SPInstance spInstance) {
    return new UserSettingsViewModel(repository, linkedAccountRepository, userApiService, uploadRepository, spInstance);
  }
}
