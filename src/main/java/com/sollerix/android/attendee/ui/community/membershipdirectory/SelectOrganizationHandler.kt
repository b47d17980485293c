/*
 * Stores the chosen organization in state, then emits SetOrgId and Refresh for its id, in that
 * order, on the view model's action stream.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.Organization

class SelectOrganizationHandler(private val viewModel: HomeMembershipDirectoryViewModel) {

	suspend operator fun invoke(organization: Organization) {
		viewModel.updateState {
			copy(
				organization = organization,
			)
		}

		viewModel.action.emit(HomeMembershipAction.SetOrgId(organization.id))
		viewModel.action.emit(HomeMembershipAction.Refresh(organization.id))
	}
}
