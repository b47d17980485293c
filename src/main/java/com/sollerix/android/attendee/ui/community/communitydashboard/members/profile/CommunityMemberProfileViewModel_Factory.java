/*
 * Builds CommunityMemberProfileViewModel objects from seven dependency providers. The constructor,
 * or the static create alias, stores the providers. Each get() call asks every provider for a
 * value and passes the values in a fixed order to newInstance, which calls the view model's
 * constructor. get() resolves the providers again on every call, so whether two view models share
 * a repository depends on how that provider is scoped.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.MainRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository;
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository;
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository;
import com.sollerix.android.attendee.utils.ResourceHelper;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommunityMemberProfileViewModel_Factory implements Factory<CommunityMemberProfileViewModel> {
  // Providers are stored rather than values, so nothing is resolved until get() runs; the
  // constructor never calls get() on any of them.
  private final Provider<CommunityMemberRepository> communityMemberRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider;

  // Fills the fourth constructor argument, the MainRepository, even though its name omits the
  // type.
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public CommunityMemberProfileViewModel_Factory(
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.communityMemberRepositoryProvider = communityMemberRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.membershipDirectoryRepositoryProvider = membershipDirectoryRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.profilePrivacyRepositoryProvider = profilePrivacyRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommunityMemberProfileViewModel get() {
    // All seven parameter types differ, so an argument put in the wrong place fails to compile
    // rather than silently mixing up dependencies. If any provider throws, no view model is built.
    return newInstance(communityMemberRepositoryProvider.get(), organizationRepositoryProvider.get(), membershipDirectoryRepositoryProvider.get(), repositoryProvider.get(), profilePrivacyRepositoryProvider.get(), resourceHelperProvider.get(), spInstanceProvider.get());
  }

  // Does the same as the constructor, as a static entry point, so callers need not name the
  // constructor.
  public static CommunityMemberProfileViewModel_Factory create(
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityMemberProfileViewModel_Factory(communityMemberRepositoryProvider, organizationRepositoryProvider, membershipDirectoryRepositoryProvider, repositoryProvider, profilePrivacyRepositoryProvider, resourceHelperProvider, spInstanceProvider);
  }

  // Builds a view model from values that are already resolved, with no providers involved; get()
  // routes through here so both paths share one constructor call.
  public static CommunityMemberProfileViewModel newInstance(
      CommunityMemberRepository communityMemberRepository,
      OrganizationRepository organizationRepository,
      MembershipDirectoryRepository membershipDirectoryRepository, MainRepository repository,
      ProfilePrivacyRepository profilePrivacyRepository, ResourceHelper resourceHelper,
      SPInstance spInstance) {
    return new CommunityMemberProfileViewModel(communityMemberRepository, organizationRepository, membershipDirectoryRepository, repository, profilePrivacyRepository, resourceHelper, spInstance);
  }
}
