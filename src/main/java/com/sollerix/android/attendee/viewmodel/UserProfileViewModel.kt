/*
 * A view model that holds a UserProfileViewModelDelegate and declares nothing else.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.viewmodel.profile.UserProfileViewModelDelegate

class UserProfileViewModel(
    private val profileViewModelDelegate: UserProfileViewModelDelegate
) : BaseViewModel()
