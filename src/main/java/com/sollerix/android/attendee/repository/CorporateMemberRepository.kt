/*
 * Reads an organisation's featured and newest member companies from the database as flows, and
 * refreshes them from the server. Both the queries and the requests are capped at
 * MembershipRepository.PREVIEW_SIZE. The fetch methods return nothing and only write the database,
 * so callers see the result through the matching flow.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.CorporateMember
import kotlinx.coroutines.flow.Flow

/** An organisation's member companies: the previews kept on the device, and their fetch from the server. */
class CorporateMemberRepository(
    private val appDatabase: AppDatabase,
    private val service: CorporateMemberApiService
) {

    /**
     * The limit comes from MembershipRepository, so both directory previews change size together.
     */
    fun getPreviewFeaturedCorporateMembers(orgId: Long): Flow<List<CorporateMember>> =
        appDatabase.corporateMemberDao().getFeaturedCorporateMembers(orgId, MembershipRepository.PREVIEW_SIZE)

    fun getPreviewNewestCorporateMembers(orgId: Long): Flow<List<CorporateMember>> =
        appDatabase.corporateMemberDao().getNewestCorporateMembers(orgId, MembershipRepository.PREVIEW_SIZE)

    suspend fun fetchPreviewFeaturedCorporateMembers(orgId: Long) {
        val members = service.getFeaturedCorporateMembers(orgId, MembershipRepository.PREVIEW_SIZE).requireValue()
        // replaceFeatured is given the orgId along with the list, so the featured preview is
        // replaced for that organisation only.
        appDatabase.corporateMemberDao().replaceFeatured(orgId, members)
    }

    suspend fun fetchPreviewNewestCorporateMembers(orgId: Long) {
        // Unlike the featured fetch, this calls insertAll with the list alone and no replace.
        appDatabase.corporateMemberDao().insertAll(
            service.getNewestCorporateMembers(orgId, MembershipRepository.PREVIEW_SIZE).requireValue()
        )
    }
}
