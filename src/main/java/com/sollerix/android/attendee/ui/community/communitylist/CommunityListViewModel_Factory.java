/*
 * Builds CommunityListViewModel objects from three stored providers. get() reads each provider
 * once per call and passes the values in order to newInstance, which calls the view model
 * constructor. create() is a static alias of the constructor.
 */
package com.sollerix.android.attendee.ui.community.communitylist;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommunityListViewModel_Factory implements Factory<CommunityListViewModel> {
  // Providers are held instead of values, so nothing is resolved until get() runs.
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public CommunityListViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommunityListViewModel get() {
    // Each call resolves all three providers again, so whether view models share dependencies
    // depends on how those providers are scoped.
    return newInstance(organizationRepositoryProvider.get(), communityRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static CommunityListViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityListViewModel_Factory(organizationRepositoryProvider, communityRepositoryProvider, spInstanceProvider);
  }

  // Lets a caller that already holds the three dependencies build a view model without going
  // through providers.
  public static CommunityListViewModel newInstance(
      OrganizationRepository organizationRepository, CommunityRepository communityRepository,
      SPInstance spInstance) {
    return new CommunityListViewModel(organizationRepository, communityRepository, spInstance);
  }
}
