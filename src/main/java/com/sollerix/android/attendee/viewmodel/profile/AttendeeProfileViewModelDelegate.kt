/*
 * A delegate holding the profile-privacy and attendee-profile repositories, a ResourceHelper and
 * an SPInstance. Unlike UserProfileViewModelDelegate, it implements no interface and has no
 * members.
 */
package com.sollerix.android.attendee.viewmodel.profile

import com.sollerix.android.attendee.repository.AttendeeProfileRepository
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository
import com.sollerix.android.attendee.utils.ResourceHelper
import com.sollerix.android.attendee.utils.SPInstance

class AttendeeProfileViewModelDelegate(
    private val profilePrivacyRepository: ProfilePrivacyRepository,
    private val attendeeProfileRepository: AttendeeProfileRepository,
    private val resourceHelper: ResourceHelper,
    private val spInstance: SPInstance
)
