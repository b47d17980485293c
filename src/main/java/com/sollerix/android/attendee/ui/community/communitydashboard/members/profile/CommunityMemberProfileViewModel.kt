/*
 * Loads one community member for a profile screen and hands it to the shared member-profile base
 * view model as a pair of the member and its organization id. The lookup goes through the
 * community member repository, and the organization id comes from the loaded member rather than
 * from the orgId argument.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile

import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository
import com.sollerix.android.attendee.ui.base.BaseMemberProfileViewModel
import com.sollerix.android.attendee.utils.ResourceHelper
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityMemberProfileViewModel(
    private val communityMemberRepository: CommunityMemberRepository,
    organizationRepository: OrganizationRepository,
    membershipDirectoryRepository: MembershipDirectoryRepository,
    repository: MainRepository,
    profilePrivacyRepository: ProfilePrivacyRepository,
    resourceHelper: ResourceHelper,
    spInstance: SPInstance
) : BaseMemberProfileViewModel<CommunityMember, Long>(
    organizationRepository,
    membershipDirectoryRepository,
    repository,
    profilePrivacyRepository,
    resourceHelper,
    spInstance
) {

    override fun getMember(memberId: String, orgId: Long) {
        // Each call starts a new collection in viewModelScope, so repeated calls keep collecting
        // side by side until the scope is cleared.
        viewModelScope.launch {
            communityMemberRepository.getMember(memberId)
                .catch {
                    // A failing flow is only logged; collection stops and _member keeps its
                    // previous value.
                    Timber.d(it)
                }
                .collect {
                    // Every emission from the repository replaces the pair, so later updates to
                    // the stored member reach the screen.
                    _member.value = it to it.organizationId
                }
        }
    }
}
