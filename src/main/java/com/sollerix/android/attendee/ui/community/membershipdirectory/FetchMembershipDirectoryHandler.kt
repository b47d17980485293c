/*
 * Adapts the view model into a suspend function of an org id that forwards it to
 * fetchMembershipDirectory.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

private class FetchMembershipDirectoryHandler(
    private val viewModel: HomeMembershipDirectoryViewModel,
) : suspend (Long) -> Unit {
    override suspend fun invoke(orgId: Long) {
        viewModel.fetchMembershipDirectory(orgId)
    }
}
