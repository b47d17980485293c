/*
 * Reads an organisation's featured and newest directory members from the database as flows, and
 * refreshes them through RxJava Singles. Each fetch unwraps the reply, writes the database in
 * doOnSuccess, and still emits the list, so a caller can use the reply or wait for the flow.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.MembershipApi
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow

/** An organisation's directory members: the previews kept on the device, and their fetch from the server. */
class MembershipRepository(
    private val appDatabase: AppDatabase,
    private val service: MembershipApi
) {

    fun getPreviewFeaturedMembers(orgId: Long): Flow<List<MembershipDirectoryKt>> =
        appDatabase.membershipDirectoryDao().getFeaturedMembers(orgId, PREVIEW_SIZE)

    fun getPreviewNewestMembers(orgId: Long): Flow<List<MembershipDirectoryKt>> =
        appDatabase.membershipDirectoryDao().getNewestMembers(orgId, PREVIEW_SIZE)

    /**
     * subscribeOn comes last but covers the whole chain, so both the request and the database
     * write in doOnSuccess run on an io thread. The write happens only when requireValue returns.
     */
    fun fetchPreviewFeaturedMembers(orgId: Long): Single<List<MembershipDirectoryKt>> =
        service.getFeaturedMembers(orgId, PREVIEW_SIZE)
            .map { it.requireValue() }
            .doOnSuccess { appDatabase.membershipDirectoryDao().replaceFeatured(orgId, it) }
            .subscribeOn(Schedulers.io())

    /**
     * Same chain as the featured fetch, except the rows go through insertAll with no orgId, not
     * replaceFeatured.
     */
    fun fetchPreviewNewestMembers(orgId: Long): Single<List<MembershipDirectoryKt>> =
        service.getNewestMembers(orgId, PREVIEW_SIZE)
            .map { it.requireValue() }
            .doOnSuccess { appDatabase.membershipDirectoryDao().insertAll(it) }
            .subscribeOn(Schedulers.io())

    companion object {
        // Both the preview queries and the requests ask for at most 5 rows.
        // CorporateMemberRepository reads the same constant.
        const val PREVIEW_SIZE = 5
    }
}
