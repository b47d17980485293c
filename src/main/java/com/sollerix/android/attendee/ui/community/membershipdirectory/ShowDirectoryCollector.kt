package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.db.models.MembershipDirectoryInfoDB
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a Flow<MembershipDirectoryInfoDB?> to Flow<Boolean> by extracting `showDirectory`.
 * Null DB entries default to false.
 */
internal class ShowDirectoryCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be MembershipDirectoryInfoDB or null, or the cast throws. Null yields false,
        // so downstream never sees null.
        downstream.emit((value as MembershipDirectoryInfoDB?)?.showDirectory ?: false)
    }
}
