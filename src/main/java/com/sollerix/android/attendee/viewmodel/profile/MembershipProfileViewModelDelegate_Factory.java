/*
 * Builds a MembershipProfileViewModelDelegate from a MainRepository, a ProfilePrivacyRepository, a
 * ResourceHelper and an SPInstance, each held behind its own provider. get() reads the four
 * providers in that order and passes the results to newInstance, which calls the delegate
 * constructor; create() just returns a new factory around the providers. The dependencies and
 * their order match UserProfileViewModelDelegate_Factory, and only the delegate type built
 * differs.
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
public final class MembershipProfileViewModelDelegate_Factory implements Factory<MembershipProfileViewModelDelegate> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public MembershipProfileViewModelDelegate_Factory(Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profilePrivacyRepositoryProvider = profilePrivacyRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public MembershipProfileViewModelDelegate get() {
    // The providers are consulted in field order on each call, so a failure in an earlier one
    // stops the later ones from being read and no delegate is returned.
    return newInstance(repositoryProvider.get(), profilePrivacyRepositoryProvider.get(), resourceHelperProvider.get(), spInstanceProvider.get());
  }

  public static MembershipProfileViewModelDelegate_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    return new MembershipProfileViewModelDelegate_Factory(repositoryProvider, profilePrivacyRepositoryProvider, resourceHelperProvider, spInstanceProvider);
  }

  // Static, so a delegate can be built from ready objects with no providers involved.
  public static MembershipProfileViewModelDelegate newInstance(MainRepository repository,
      ProfilePrivacyRepository profilePrivacyRepository, ResourceHelper resourceHelper,
      SPInstance spInstance) {
    return new MembershipProfileViewModelDelegate(repository, profilePrivacyRepository, resourceHelper, spInstance);
  }
}
