/*
 * Builds a UserProfileViewModelDelegate, the type whose provider UserProfileViewModel_Factory
 * reads. It keeps providers for a MainRepository, a ProfilePrivacyRepository, a ResourceHelper and
 * an SPInstance; get() reads each once, in that order, and passes them through newInstance to the
 * delegate constructor, while create() only wraps the providers in a new factory.
 */
package com.sollerix.android.attendee.viewmodel.profile;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.MainRepository;
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository;
import com.sollerix.android.attendee.utils.ResourceHelper;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileViewModelDelegate_Factory implements Factory<UserProfileViewModelDelegate> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public UserProfileViewModelDelegate_Factory(Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profilePrivacyRepositoryProvider = profilePrivacyRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public UserProfileViewModelDelegate get() {
    // Dependencies are fetched on every get(), not when the factory is created, so creating the
    // factory never touches the repositories; they are requested only when a delegate is actually
    // built.
    return newInstance(repositoryProvider.get(), profilePrivacyRepositoryProvider.get(), resourceHelperProvider.get(), spInstanceProvider.get());
  }

  public static UserProfileViewModelDelegate_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    return new UserProfileViewModelDelegate_Factory(repositoryProvider, profilePrivacyRepositoryProvider, resourceHelperProvider, spInstanceProvider);
  }

  // Takes the four dependencies in the same order get() reads them, which is also the delegate
  // constructor's parameter order.
  public static UserProfileViewModelDelegate newInstance(MainRepository repository,
      ProfilePrivacyRepository profilePrivacyRepository, ResourceHelper resourceHelper,
      SPInstance spInstance) {
    return new UserProfileViewModelDelegate(repository, profilePrivacyRepository, resourceHelper, spInstance);
  }
}
