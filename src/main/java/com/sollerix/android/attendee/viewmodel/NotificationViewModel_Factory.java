/*
 * Builds NotificationViewModel objects from four Providers that are held but not read until a view
 * model is actually requested. create() wraps the providers in a new factory. Each get() pulls one
 * value from every provider and hands them to newInstance(), which calls the view model
 * constructor. Beyond the four final provider references the factory holds no state, so one
 * factory can answer any number of get() calls.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.data.community.CommunityGroupDataStore;
import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Stored as Providers rather than resolved objects, so nothing on the live wall, permission,
   * community or group data store side is fetched while the factory is being built.
   */
  private final Provider<LiveWallRepository> liveWallRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommunityGroupDataStore> communityGroupDataStoreProvider;

  public NotificationViewModel_Factory(
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityGroupDataStore> communityGroupDataStoreProvider) {
    this.liveWallRepositoryProvider = liveWallRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.communityGroupDataStoreProvider = communityGroupDataStoreProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order.
    // Each call yields a separate NotificationViewModel, even when the providers hand back the
    // same dependencies.
    return newInstance(liveWallRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), communityRepositoryProvider.get(), communityGroupDataStoreProvider.get());
  }

  /**
   * Static entry point that does no work beyond the constructor; the providers are stored as
   * given.
   */
  public static NotificationViewModel_Factory create(
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityGroupDataStore> communityGroupDataStoreProvider) {
    return new NotificationViewModel_Factory(liveWallRepositoryProvider, rolePermissionRepositoryProvider, communityRepositoryProvider, communityGroupDataStoreProvider);
  }

  /**
   * Lets a caller build the view model from ready dependencies, for example in a test, with no
   * providers involved. The argument order has to match the NotificationViewModel constructor
   * exactly.
   */
  public static NotificationViewModel newInstance(LiveWallRepository liveWallRepository,
      RolePermissionRepository rolePermissionRepository, CommunityRepository communityRepository,
      CommunityGroupDataStore communityGroupDataStore) {
    return new NotificationViewModel(liveWallRepository, rolePermissionRepository, communityRepository, communityGroupDataStore);
  }
}
