/*
 * Loads the user's organisations from the server, together with each one's community info list and
 * membership directory info, all into the database. It then records the current organisation in
 * the preferences. Community info is read back as a database flow. The organisation profile is
 * fetched as a Single on the io scheduler and is not stored.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.domain.models.CommunityInfo
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.Flow
import com.sollerix.android.attendee.api.response.OrgProfileResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The user's organisations, the current one, and what each offers (communities, membership directory). */
class OrganizationRepository(
    @get:JvmName("appDatabase") val appDatabase: AppDatabase,
    private val service: OrganizationApiService,
    private val communityInfoApiService: CommunityInfoApiService,
    private val membershipDirectoryInfoApiService: MembershipDirectoryInfoApiService,
    private val spInstance: SPInstance
) {

    // Kotlin callers read both `appDatabase` and `getAppDatabase()`.
    fun getAppDatabase(): AppDatabase = appDatabase

    /**
     * communityId is nullable and goes to the DAO unchanged.
     */
    fun getCommunityInfoList(orgId: Long, communityId: Long?): Flow<List<CommunityInfo>> =
        appDatabase.communityInfoDao().getCommunityInfoList(orgId, communityId)

    /** Loads the user's organisations with their community and directory info, and remembers the current one. */
    suspend fun fetchOrganizations() {
        // Unwrapped first; if requireValue throws, nothing below runs and the stored organisations
        // stay.
        val organizations = service.getMyOrganizations().requireValue()
        // Two requests per organisation, one after another, so five organisations mean ten calls
        // before the replace. A throw part way leaves the info already inserted for the earlier
        // organisations.
        for (organization in organizations) {
            // Community info is inserted, not replaced, per organisation.
            appDatabase.communityInfoDao().insertAll(communityInfoApiService.getCommunityInfoList(organization.id).requireValue())
            appDatabase.membershipDirectoryInfoDao().insert(
                membershipDirectoryInfoApiService.getMembershipDirectoryInfo(organization.id).requireValue()
            )
        }
        // The organisation rows are replaced only after every info call has returned.
        appDatabase.organizationDao().replaceAll(organizations)
        // The first organisation flagged isCurrent wins; with none flagged, or an empty list, the
        // stored id is -1.
        spInstance.currentOrganizationId = organizations.firstOrNull { it.isCurrent }?.id ?: -1L
    }

    /** The organisation's public profile in that language. */
    fun fetchOrgProfile(orgId: Long, languageCode: String): Single<OrgProfileResponse> =
        service.getOrgProfile(orgId, languageCode)
            .subscribeOn(Schedulers.io())
            .map { it.requireValue() }
}
