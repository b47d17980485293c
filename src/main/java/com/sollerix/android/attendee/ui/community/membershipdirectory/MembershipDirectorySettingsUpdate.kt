package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import com.ralneno.common.utils.Result

/**
 * State reducer that replaces only directorySettings with the successful result's value and keeps
 * every other field.
 */
private class MembershipDirectorySettingsUpdate(
    private val result: Result.Success<MembershipDirectorySettings>,
) : (HomeMembershipDirectoryViewModel.State) -> HomeMembershipDirectoryViewModel.State {
    override fun invoke(s: HomeMembershipDirectoryViewModel.State) = s.copy(directorySettings = result.value)
}
