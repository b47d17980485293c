/*
 * Streams one community group member from the repository and publishes it, together with the
 * current organization id, through the _member holder it inherits from BaseMemberProfileViewModel.
 * The view or the base class starts the stream by calling getMember, and results reach observers
 * only through _member.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile

import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository
import com.sollerix.android.attendee.ui.base.BaseMemberProfileViewModel
import com.sollerix.android.attendee.utils.ResourceHelper
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.currentOrgId
import timber.log.Timber
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Every dependency except communityGroupMemberRepository goes straight to the base class, and
 * spInstance is also kept here so that getMember can read the current organization id.
 */
class CommunityGroupMemberProfileViewModel constructor(
    private val communityGroupMemberRepository: CommunityGroupMemberRepository,
    organizationRepository: OrganizationRepository,
    membershipDirectoryRepository: MembershipDirectoryRepository,
    repository: MainRepository,
    profilePrivacyRepository: ProfilePrivacyRepository,
    resourceHelper: ResourceHelper,
    private val spInstance: SPInstance
) : BaseMemberProfileViewModel<GroupMember, Long>(
    organizationRepository,
    membershipDirectoryRepository,
    repository,
    profilePrivacyRepository,
    resourceHelper,
    spInstance
) {

    /**
     * Each call starts its own collection, and earlier calls keep collecting alongside it.
     */
    override fun getMember(memberId: String, id: Long) {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Each emitted member is paired with the org id read at that moment, not when the call
            // was made. An upstream failure goes to Timber.d and ends the flow, leaving _member at
            // its last posted value.
            communityGroupMemberRepository.getMember(memberId)
                .map { Pair(it, spInstance.currentOrgId) }
                .catch { Timber.d(it) }
                .collectLatest { _member.postValue(it) }
        }
    }
}
