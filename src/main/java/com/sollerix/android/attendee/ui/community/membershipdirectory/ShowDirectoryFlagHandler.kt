/*
 * Adapts the view model into a suspend Boolean handler that writes each flag into state through
 * ShowDirectoryUpdate.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

private class ShowDirectoryFlagHandler(
    private val viewModel: HomeMembershipDirectoryViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        viewModel.updateState(ShowDirectoryUpdate(enabled))
    }
}
