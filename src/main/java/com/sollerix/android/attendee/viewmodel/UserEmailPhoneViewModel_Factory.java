/*
 * Builds a UserEmailPhoneViewModel from a UserEmailPhoneRepository provider and an AuthRepository
 * provider. get() reads one value from each and hands them to newInstance in that order, which
 * calls the constructor; create() just stores both providers in a new factory.
 */
package com.sollerix.android.attendee.viewmodel;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.repository.UserEmailPhoneRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEmailPhoneViewModel_Factory implements Factory<UserEmailPhoneViewModel> {
  private final Provider<UserEmailPhoneRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UserEmailPhoneViewModel_Factory(Provider<UserEmailPhoneRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UserEmailPhoneViewModel get() {
    // Repository first, auth repository second, matching newInstance and the constructor; because
    // the two types differ, swapping them would not compile.
    return newInstance(repositoryProvider.get(), authRepositoryProvider.get());
  }

  public static UserEmailPhoneViewModel_Factory create(
      Provider<UserEmailPhoneRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UserEmailPhoneViewModel_Factory(repositoryProvider, authRepositoryProvider);
  }

  public static UserEmailPhoneViewModel newInstance(UserEmailPhoneRepository repository,
      AuthRepository authRepository) {
    return new UserEmailPhoneViewModel(repository, authRepository);
  }
}
