/*
 * A view model built with the live-wall, role-permission and community repositories and the
 * community group data store, all kept private. Its loading flag, error streams and subscriptions
 * come from BaseViewModel.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.data.community.CommunityGroupDataStore
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository

class NotificationViewModel(
    private val liveWallRepository: LiveWallRepository,
    private val rolePermissionRepository: RolePermissionRepository,
    private val communityRepository: CommunityRepository,
    private val communityGroupDataStore: CommunityGroupDataStore
) : BaseViewModel()
