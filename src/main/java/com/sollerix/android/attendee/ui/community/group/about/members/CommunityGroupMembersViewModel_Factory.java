/*
 * Builds CommunityGroupMembersViewModel objects from three repository providers: group members,
 * community members and role permissions. The providers are stored when the factory is made,
 * through the constructor or create, and nothing is requested from them until get runs. Each get
 * asks every provider for one value and passes the three results to newInstance in that fixed
 * order. newInstance can also be called directly with objects already in hand, which skips the
 * providers entirely.
 */
package com.sollerix.android.attendee.ui.community.group.about.members;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository;
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository;

import dagger.internal.Factory;

public final class CommunityGroupMembersViewModel_Factory implements Factory<CommunityGroupMembersViewModel> {
  private final Provider<CommunityGroupMemberRepository> repositoryProvider;

  private final Provider<CommunityMemberRepository> communityMemberRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  public CommunityGroupMembersViewModel_Factory(
      Provider<CommunityGroupMemberRepository> repositoryProvider,
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.communityMemberRepositoryProvider = communityMemberRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
  }

  @Override
  public CommunityGroupMembersViewModel get() {
    // No instance is cached here, so every call builds a new view model from fresh provider reads.
    return newInstance(repositoryProvider.get(), communityMemberRepositoryProvider.get(), rolePermissionRepositoryProvider.get());
  }

  public static CommunityGroupMembersViewModel_Factory create(
      Provider<CommunityGroupMemberRepository> repositoryProvider,
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    return new CommunityGroupMembersViewModel_Factory(repositoryProvider, communityMemberRepositoryProvider, rolePermissionRepositoryProvider);
  }

  /**
   * Parameter order must stay aligned with the view model constructor and with get; all three
   * types differ, so a mismatch fails to compile.
   */
  public static CommunityGroupMembersViewModel newInstance(
      CommunityGroupMemberRepository repository,
      CommunityMemberRepository communityMemberRepository,
      RolePermissionRepository rolePermissionRepository) {
    return new CommunityGroupMembersViewModel(repository, communityMemberRepository, rolePermissionRepository);
  }
}
