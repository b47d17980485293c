/*
 * Takes the same four dependencies as UserProfileViewModelDelegate: a MainRepository, a
 * ProfilePrivacyRepository, a ResourceHelper and an SPInstance. Unlike it, this class implements
 * no interface and declares no members.
 */
package com.sollerix.android.attendee.viewmodel.profile

import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository
import com.sollerix.android.attendee.utils.ResourceHelper
import com.sollerix.android.attendee.utils.SPInstance

class MembershipProfileViewModelDelegate(
    private val repository: MainRepository,
    private val profilePrivacyRepository: ProfilePrivacyRepository,
    private val resourceHelper: ResourceHelper,
    private val spInstance: SPInstance
)
