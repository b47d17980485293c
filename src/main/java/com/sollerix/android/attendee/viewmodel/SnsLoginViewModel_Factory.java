/*
 * Builds SnsLoginViewModel objects from four dependencies: Google sign-in options, a twitter4j
 * Configuration, an AuthRepository and an SPInstance. The factory stores one Provider per
 * dependency and resolves none of them until get(). get() then reads all four in constructor order
 * and passes them to newInstance(), which calls the view model constructor. Apart from the final
 * provider fields there is no state, so the factory can answer repeated get() calls.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import twitter4j.conf.Configuration;

public final class SnsLoginViewModel_Factory implements Factory<SnsLoginViewModel> {
  /**
   * Provides the GoogleSignInOptions that the view model receives as its first constructor
   * argument.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  /**
   * The Configuration type here is twitter4j's, not an Android one, as the imports show.
   */
  private final Provider<Configuration> twitterConfigurationProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SnsLoginViewModel_Factory(Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<Configuration> twitterConfigurationProvider,
      Provider<AuthRepository> repositoryProvider, Provider<SPInstance> spInstanceProvider) {
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.twitterConfigurationProvider = twitterConfigurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public SnsLoginViewModel get() {
    // Every call reads all four providers again and returns a new view model. An exception from
    // any provider stops construction and reaches the caller.
    return newInstance(googleSignInOptionsProvider.get(), twitterConfigurationProvider.get(), repositoryProvider.get(), spInstanceProvider.get());
  }

  public static SnsLoginViewModel_Factory create(
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<Configuration> twitterConfigurationProvider,
      Provider<AuthRepository> repositoryProvider, Provider<SPInstance> spInstanceProvider) {
    return new SnsLoginViewModel_Factory(googleSignInOptionsProvider, twitterConfigurationProvider, repositoryProvider, spInstanceProvider);
  }

  /**
   * Construction with no providers, such as from tests. The two sign-in configuration objects come
   * first and must stay in that order to match the constructor.
   */
  public static SnsLoginViewModel newInstance(GoogleSignInOptions googleSignInOptions,
      Configuration twitterConfiguration, AuthRepository repository, SPInstance spInstance) {
    return new SnsLoginViewModel(googleSignInOptions, twitterConfiguration, repository, spInstance);
  }
}
