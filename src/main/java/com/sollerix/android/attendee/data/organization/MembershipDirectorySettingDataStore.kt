/*
 * Keeps each organisation's directory settings in memory only. refresh fetches the current
 * organisation's settings and adds them to the map, and getSettings watches one organisation's
 * entry.
 */
package com.sollerix.android.attendee.data.organization

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The directory settings of each organisation, as last fetched while the app runs. */
class MembershipDirectorySettingDataStore(
    private val appDatabase: AppDatabase,
    private val service: MembershipDirectoryInfoApiService
) {
    /**
     * An immutable map that is replaced on each update, so readers never see it half-changed.
     */
    private val settings = MutableStateFlow<Map<Long, MembershipDirectorySettings>>(emptyMap())

    /** The organisation's settings, null until they are fetched. */
    fun getSettings(orgId: Long): Flow<MembershipDirectorySettings?> = settings.map { it[orgId] }

    /** Fetches the current organisation's settings; does nothing while there is no current organisation. */
    suspend fun refresh() {
        // first reads the current organisation id once and does not follow later changes.
        val orgId = appDatabase.organizationDao().currentOrgId.first()
        if (orgId == -1L) return
        // A failed or refused fetch throws from requireValue before update runs, so earlier
        // settings stay in place.
        val fetched = service.getMembershipDirectorySettings(orgId).requireValue()
        settings.update { it + (orgId to fetched) }
    }
}
