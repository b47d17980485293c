/*
 * A reducer that copies the state with hasMembershipDirectory set to the given flag and leaves
 * every other field unchanged.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

internal class ShowDirectoryUpdate(
    private val enabled: Boolean,
) : (HomeMembershipDirectoryViewModel.State) -> HomeMembershipDirectoryViewModel.State {
    override fun invoke(s: HomeMembershipDirectoryViewModel.State) = s.copy(hasMembershipDirectory = enabled)
}
