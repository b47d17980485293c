/*
 * A view model holding private auth, news and organisation repositories, with loading, errors and
 * subscriptions inherited from BaseViewModel.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.repository.NewsRepository
import com.sollerix.android.attendee.repository.OrganizationRepository

class OrgSubscribeSettingViewModel(
    private val authRepository: AuthRepository,
    private val newsRepository: NewsRepository,
    private val organizationRepository: OrganizationRepository
) : BaseViewModel()
