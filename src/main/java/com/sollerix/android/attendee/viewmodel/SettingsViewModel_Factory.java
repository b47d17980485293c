/*
 * Supplies SettingsViewModel objects, each built from four dependencies: settings, user settings,
 * auth and global token repositories. The factory stores one Provider for each and resolves none
 * of them until get() runs. get() then reads all four in constructor order and delegates to
 * newInstance(), which is also the path for code that already holds the dependencies and wants no
 * providers at all.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.repository.GlobalTokenRepository;
import com.sollerix.android.attendee.repository.SettingsRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Despite the generic name, this provider supplies the SettingsRepository, which goes in as the
   * first constructor argument, ahead of UserSettingsRepository.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalTokenRepository> globalTokenRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalTokenRepository> globalTokenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalTokenRepositoryProvider = globalTokenRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call reads all four providers again and builds a separate SettingsViewModel. If any
    // provider throws, no view model is returned and the exception reaches the caller.
    return newInstance(repositoryProvider.get(), userSettingsRepositoryProvider.get(), authRepositoryProvider.get(), globalTokenRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsRepository> repositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalTokenRepository> globalTokenRepositoryProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, userSettingsRepositoryProvider, authRepositoryProvider, globalTokenRepositoryProvider);
  }

  /**
   * The parameter order here, settings, user settings, auth, then global token, must match the
   * SettingsViewModel constructor; a mismatch between the two repository types would not compile.
   */
  public static SettingsViewModel newInstance(SettingsRepository repository,
      UserSettingsRepository userSettingsRepository, AuthRepository authRepository,
      GlobalTokenRepository globalTokenRepository) {
    return new SettingsViewModel(repository, userSettingsRepository, authRepository, globalTokenRepository);
  }
}
