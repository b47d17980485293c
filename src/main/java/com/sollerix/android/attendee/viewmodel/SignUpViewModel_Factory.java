/*
 * Produces SignUpViewModel objects from an AuthRepository provider and an SPInstance provider. The
 * constructor and create() only store the providers. get() resolves both on each call and hands
 * them to newInstance(), which invokes the view model constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SignUpViewModel. spInstanceProvider supplies the SPInstance that goes in as the second
 * constructor argument.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Supplies the AuthRepository, the first constructor argument; it is resolved per get() call,
   * not once when the factory is built.
   */
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SignUpViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Both providers are read left to right, and each call returns a separate SignUpViewModel.
    return newInstance(repositoryProvider.get(), spInstanceProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, spInstanceProvider);
  }

  /**
   * Direct path for callers holding both dependencies; argument order must track the
   * SignUpViewModel constructor.
   */
  public static SignUpViewModel newInstance(AuthRepository repository, SPInstance spInstance) {
    return new SignUpViewModel(repository, spInstance);
  }
}
