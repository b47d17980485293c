/*
 * A flow of booleans built from a nullable DB record stream; collecting it collects upstream and
 * maps each record, null included, to a showDirectory flag.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import com.sollerix.android.attendee.db.models.MembershipDirectoryInfoDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowDirectoryFlow(
    private val upstream: Flow<MembershipDirectoryInfoDB?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowDirectoryCollector(collector))
    }
}
