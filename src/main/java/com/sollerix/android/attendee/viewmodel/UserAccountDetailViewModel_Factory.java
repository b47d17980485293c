/*
 * Builds a UserAccountDetailViewModel from three providers, which the public constructor and
 * create() only store. get() takes one object from each provider, in the order settings
 * repository, auth repository, token repository, and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.repository.GlobalTokenRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAccountDetailViewModel_Factory implements Factory<UserAccountDetailViewModel> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalTokenRepository> globalTokenRepositoryProvider;

  public UserAccountDetailViewModel_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalTokenRepository> globalTokenRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalTokenRepositoryProvider = globalTokenRepositoryProvider;
  }

  @Override
  public UserAccountDetailViewModel get() {
    // Each get() asks every provider again, so whether two view models share a repository depends
    // on what those providers return, not on this factory.
    return newInstance(userSettingsRepositoryProvider.get(), authRepositoryProvider.get(), globalTokenRepositoryProvider.get());
  }

  public static UserAccountDetailViewModel_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalTokenRepository> globalTokenRepositoryProvider) {
    return new UserAccountDetailViewModel_Factory(userSettingsRepositoryProvider, authRepositoryProvider, globalTokenRepositoryProvider);
  }

  // Static, so the view model can also be built from repositories already at hand, with no
  // providers involved; the argument order matches the constructor call below.
  public static UserAccountDetailViewModel newInstance(UserSettingsRepository userSettingsRepository,
      AuthRepository authRepository, GlobalTokenRepository globalTokenRepository) {
    return new UserAccountDetailViewModel(userSettingsRepository, authRepository, globalTokenRepository);
  }
}
