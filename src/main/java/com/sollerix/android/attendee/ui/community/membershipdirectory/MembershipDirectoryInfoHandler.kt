package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.domain.models.MembershipDirectoryInfo

class MembershipDirectoryInfoHandler(private val viewModel: HomeMembershipDirectoryViewModel) {

	/**
	 * Individual and corporate members are handled independently. Each kind is requested when the
	 * info shows it; otherwise its lists are emptied and its show-view-all flag is set false.
	 */
	suspend operator fun invoke(pair: Pair<Long, MembershipDirectoryInfo>) {
		val (orgId, info) = pair
		if (info.showIndividualMember) {
			viewModel.action.emit(HomeMembershipAction.GetIndividualMembers(orgId))
		} else {
			viewModel.updateState {
				copy(
					featuredMembers = emptyList(),
					newestMembers = emptyList(),
					showViewAllMembers = false,
				)
			}
		}
		if (info.showCorporateMember) {
			viewModel.action.emit(HomeMembershipAction.GetCorporateMembers(orgId))
		} else {
			viewModel.updateState {
				copy(
					featuredCorporateMembers = emptyList(),
					newestCorporateMembers = emptyList(),
					showViewAllCorporateMembers = false,
				)
			}
		}
	}
}
