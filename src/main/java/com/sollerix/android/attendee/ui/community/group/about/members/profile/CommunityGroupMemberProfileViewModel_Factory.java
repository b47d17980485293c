/*
 * Builds CommunityGroupMemberProfileViewModel objects from seven providers: group member,
 * organization, membership directory, main and profile privacy repositories, plus a ResourceHelper
 * and an SPInstance. The constructor and create only store the providers, so making the factory
 * requests nothing. Each get reads all seven providers once, in declaration order, and hands the
 * values to newInstance, which calls the view model constructor with the same order. Callers that
 * already hold the seven objects can call newInstance directly and bypass the providers. No view
 * model is cached, so two get calls yield two separate objects.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.MainRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository;
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository;
import com.sollerix.android.attendee.utils.ResourceHelper;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class CommunityGroupMemberProfileViewModel_Factory implements Factory<CommunityGroupMemberProfileViewModel> {
  private final Provider<CommunityGroupMemberRepository> communityGroupMemberRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider;

  /**
   * Despite the general name, this one supplies MainRepository and fills the fourth constructor
   * argument.
   */
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public CommunityGroupMemberProfileViewModel_Factory(
      Provider<CommunityGroupMemberRepository> communityGroupMemberRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    this.communityGroupMemberRepositoryProvider = communityGroupMemberRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.membershipDirectoryRepositoryProvider = membershipDirectoryRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.profilePrivacyRepositoryProvider = profilePrivacyRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommunityGroupMemberProfileViewModel get() {
    // Each call triggers seven provider reads, so any cost or scoping rule in those providers
    // applies on every call.
    return newInstance(communityGroupMemberRepositoryProvider.get(), organizationRepositoryProvider.get(), membershipDirectoryRepositoryProvider.get(), repositoryProvider.get(), profilePrivacyRepositoryProvider.get(), resourceHelperProvider.get(), spInstanceProvider.get());
  }

  public static CommunityGroupMemberProfileViewModel_Factory create(
      Provider<CommunityGroupMemberRepository> communityGroupMemberRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    return new CommunityGroupMemberProfileViewModel_Factory(communityGroupMemberRepositoryProvider, organizationRepositoryProvider, membershipDirectoryRepositoryProvider, repositoryProvider, profilePrivacyRepositoryProvider, resourceHelperProvider, spInstanceProvider);
  }

  /**
   * Argument order must match the view model constructor; every parameter type is distinct, so a
   * swap fails to compile rather than passing the wrong object.
   */
  public static CommunityGroupMemberProfileViewModel newInstance(
      CommunityGroupMemberRepository communityGroupMemberRepository,
      OrganizationRepository organizationRepository,
      MembershipDirectoryRepository membershipDirectoryRepository, MainRepository repository,
      ProfilePrivacyRepository profilePrivacyRepository, ResourceHelper resourceHelper,
      SPInstance spInstance) {
    return new CommunityGroupMemberProfileViewModel(communityGroupMemberRepository, organizationRepository, membershipDirectoryRepository, repository, profilePrivacyRepository, resourceHelper, spInstance);
  }
}
